package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Ringtons_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Ringtone row: the ringtones come from the online catalogue, so the screen opens (after the
 * interstitial) only with a connection; offline a no-internet snackbar is shown.
 */
public final class RingtoneClickListener implements View.OnClickListener, googleMasterOffline.MyCallback {
    public final SettingsScreen host;

    public RingtoneClickListener(SettingsScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (Utils.checkConnection(host.activity)) {
            googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, this);
            return;
        }
        Snackbar.make(v, v.getResources().getText(R.string.no_internet), -1).show();
    }

    @Override
    public final void callbackCall() {
        host.activity.startActivity(new Intent(host.activity, Activity_Ringtons_Activity.class));
    }
}
