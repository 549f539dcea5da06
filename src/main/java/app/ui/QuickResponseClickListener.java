/*
 * On a click, passes the settings host's activity and a new QuickResponseCallback to the ad
 * helper's displayInterstitialClickshared. Opening the screen is left to that callback.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class QuickResponseClickListener implements View.OnClickListener {
    public final SettingsScreen host;
    public QuickResponseClickListener(SettingsScreen host) { this.host = host; }
    @Override public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, new QuickResponseCallback(this));
    }
}
