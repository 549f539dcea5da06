/*
 * Click handler on the settings screen that asks the interstitial singleton to show an ad, passing
 * a FakeCallLaunchCallback built from this listener as what runs after it.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class ShowInterstitialClickListener implements View.OnClickListener {
    public final SettingsScreen host;

    public ShowInterstitialClickListener(SettingsScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, new FakeCallLaunchCallback(this));
    }
}
