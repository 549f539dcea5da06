/*
 * On a click from the settings host, checks connectivity with Utils.checkConnection. When
 * connected, it passes a KeypadSetupCallback for the host to the ad helper's
 * displayInterstitialClickshared.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class ConnectedAdClickListener implements View.OnClickListener {
    public final SettingsScreen host;
    public ConnectedAdClickListener(SettingsScreen host) { this.host = host; }
    @Override public void onClick(View v) {
        SettingsScreen ctlg = host;
        Activity activity = ctlg.activity;
        if (Utils.checkConnection(activity)) {
            googleMasterOffline.getInstance().displayInterstitialClickshared(activity, new KeypadSetupCallback(ctlg));
        } else {
            int[] attrs = h7.n_2.B;
            h7.n_2.f(v, v.getResources().getText(R.string.no_internet), -1).h();
        }
    }
}
