/*
 * Callback that BlockerClickListener creates for googleMasterOffline. Its callbackCall opens
 * Call_Blocker_Activity from the settings screen activity, which it reaches through that listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallBlockerCallback implements googleMasterOffline.MyCallback {

    public final BlockerClickListener blockerClickListener;

    public CallBlockerCallback(BlockerClickListener blockerClickListener) {
        this.blockerClickListener = blockerClickListener;
    }

    @Override
    public final void callbackCall() {
        BlockerClickListener blockerClickListener = this.blockerClickListener;
        Activity activity = blockerClickListener.settingsScreen.activity;
        Intent intent = new Intent(activity, Call_Blocker_Activity.class);
        // Unlike BillingCallback, this intent gets a launch flag added before it is started.
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }
}
