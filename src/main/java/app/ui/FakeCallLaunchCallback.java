/*
 * Callback given to the googleMasterOffline helper that opens FakeCallActivity with
 * FLAG_ACTIVITY_NEW_TASK, using the activity reached through the host of the
 * ShowInterstitialClickListener that created it.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class FakeCallLaunchCallback implements googleMasterOffline.MyCallback {

    public final ShowInterstitialClickListener parent;

    public FakeCallLaunchCallback(ShowInterstitialClickListener listener) {
        this.parent = listener;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(this.parent.host.activity,
                FakeCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.parent.host.activity.startActivity(intent);
    }
}
