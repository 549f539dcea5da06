/*
 * Shows an interstitial from the settings activity when clicked, handing over a DarkModeCallback
 * whose callbackCall opens DarkModeActivity.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class DisplayAdClickListener implements View.OnClickListener {
    public final SettingsScreen owner;

    public DisplayAdClickListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(this.owner.activity, new DarkModeCallback(this));
    }
}
