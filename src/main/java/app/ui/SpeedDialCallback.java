/*
 * When the interstitial flow calls callbackCall, the owning click listener's settings screen
 * starts SpeedDialActivity with an explicit intent, so the screen opens only through that
 * callback.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.SpeedDialActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Runs after the interstitial from InterstitialClickListener and opens the speed dial screen.
 */
public final class SpeedDialCallback implements googleMasterOffline.MyCallback {
    public final InterstitialClickListener owner;

    public SpeedDialCallback(InterstitialClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        SettingsScreen ctlg = owner.host;
        ctlg.activity.startActivity(new Intent(ctlg.activity, SpeedDialActivity.class));
    }
}
