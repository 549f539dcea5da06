/*
 * On a click, passes the settings host's activity and a SpeedDialCallback built from this listener
 * to the ad helper's displayInterstitialClickshared.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InterstitialClickListener implements View.OnClickListener {
    public final SettingsScreen host;
    public InterstitialClickListener(SettingsScreen host) { this.host = host; }
    @Override public void onClick(View v) {
        googleMasterOffline instance = googleMasterOffline.getInstance();
        SettingsScreen ctlg = host;
        instance.displayInterstitialClickshared(ctlg.activity, new SpeedDialCallback(this));
    }
}
