/*
 * On tap, passes the settings screen's activity and a BillingCallback wrapping this listener to
 * googleMasterOffline's displayInterstitialClickshared. The billing screen is started only from
 * that callback's callbackCall.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class BlockerInterstitialClickListener implements View.OnClickListener {

    public final SettingsScreen settingsScreen;

    public BlockerInterstitialClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View view) {
        SettingsScreen settingsScreen = this.settingsScreen;
        googleMasterOffline.getInstance().displayInterstitialClickshared(settingsScreen.activity, new BillingCallback(this));
    }
}
