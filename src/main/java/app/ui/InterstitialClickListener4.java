/*
 * Shows an interstitial from the settings activity when clicked, handing googleMasterOffline an
 * OpenGeneralCallback built with this listener.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InterstitialClickListener4 implements View.OnClickListener {
    public final SettingsScreen owner;

    public InterstitialClickListener4(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(this.owner.activity, new OpenGeneralCallback(this));
    }
}
