/*
 * On a click, passes the settings host's activity and a new FlashSettingCallback to the ad
 * helper's displayInterstitialClickshared. Opening the screen is left to that callback.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class FlashSettingClickListener implements View.OnClickListener {
    public final SettingsScreen host;
    public FlashSettingClickListener(SettingsScreen host) { this.host = host; }
    @Override public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, new FlashSettingCallback(this));
    }
}
