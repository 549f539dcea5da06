/*
 * Callback that GuideNextListener hands to the splash interstitial. When invoked, it starts
 * MainActivity from the guide activity, then finishes the guide so it leaves the back stack.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class SplashCallbackListener implements googleMasterOffline.MyCallback {
    public final GuideNextListener parent;

    public SplashCallbackListener(GuideNextListener parent) {
        this.parent = parent;
    }

    @Override
    public final void callbackCall() {
        this.parent.activity.startActivity(new Intent(this.parent.activity, MainActivity.class));
        this.parent.activity.finish();
    }
}
