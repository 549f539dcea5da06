/*
 * On tap, passes the settings screen's activity and a CallBlockerCallback to googleMasterOffline's
 * displayInterstitialClickshared. The call blocker screen is opened by that callback, never
 * directly by this listener.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class BlockerClickListener implements View.OnClickListener {

    public final SettingsScreen settingsScreen;

    public BlockerClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View view) {
        SettingsScreen settingsScreen = this.settingsScreen;
        googleMasterOffline.getInstance().displayInterstitialClickshared(settingsScreen.activity, new CallBlockerCallback(this));
    }
}
