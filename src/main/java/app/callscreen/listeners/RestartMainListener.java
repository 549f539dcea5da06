/*
 * Callback that opens MainActivity from the activity held by its GuideNextClickListener and then
 * finishes that activity, so it does not stay on the back stack.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RestartMainListener implements googleMasterOffline.MyCallback {
    public final GuideNextClickListener parent;

    public RestartMainListener(GuideNextClickListener guideNextClickListener) {
        this.parent = guideNextClickListener;
    }

    public final void callbackCall() {
        GuideNextClickListener guideNextClickListener = this.parent;
        // The activity is still the Intent's context here, because finish() comes after the start.
        guideNextClickListener.activity.startActivity(new Intent(guideNextClickListener.activity, MainActivity.class));
        guideNextClickListener.activity.finish();
    }
}
