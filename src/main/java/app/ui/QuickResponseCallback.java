/*
 * Opens the quick-response screen when the ad helper calls this callback. It reaches the activity
 * through the originating click listener's settings host.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Quick_Response_Activity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class QuickResponseCallback implements googleMasterOffline.MyCallback {
    public final QuickResponseClickListener owner;
    public QuickResponseCallback(QuickResponseClickListener owner) { this.owner = owner; }
    @Override public final void callbackCall() {
        QuickResponseClickListener ctlg = owner;
        SettingsScreen ctlg2 = ctlg.host;
        Activity activity = ctlg2.activity;
        Intent intent = new Intent(activity, Quick_Response_Activity.class);
        // Unlike the other settings callbacks, this intent gets the 268435456 flag added before it
        // starts.
        intent.addFlags(268435456);
        ctlg.host.activity.startActivity(intent);
    }
}
