/*
 * On tap, checks connectivity with Utils.checkConnection. When connected, it hands the settings
 * screen activity and a ChangeCallButtonCallback to googleMasterOffline. Otherwise it shows a
 * short no-internet Snackbar anchored to the tapped view.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InterstitialClickListener3 implements View.OnClickListener {

    public final SettingsScreen settingsScreen;

    public InterstitialClickListener3(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View view) {
        SettingsScreen settingsScreen = this.settingsScreen;
        Activity activity = settingsScreen.activity;
        if (Utils.checkConnection(activity)) {
            googleMasterOffline.getInstance().displayInterstitialClickshared(activity, new ChangeCallButtonCallback(settingsScreen));
            // Returning here makes the Snackbar appear only in the offline case.
            return;
        }
        Snackbar.make(view, view.getResources().getText(R.string.no_internet), -1).show();
    }
}
