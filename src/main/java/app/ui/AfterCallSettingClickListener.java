/*
 * On a click, passes the settings host's activity and a new AfterCallSettingCallback to the ad
 * helper's displayInterstitialClickshared. The listener starts no screen itself; opening the
 * screen is left to the callback.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class AfterCallSettingClickListener implements View.OnClickListener {
    public final SettingsScreen host;
    public AfterCallSettingClickListener(SettingsScreen host) { this.host = host; }
    @Override public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, new AfterCallSettingCallback(this));
    }
}
