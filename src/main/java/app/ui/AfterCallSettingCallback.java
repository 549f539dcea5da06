/*
 * Opens the after-call settings screen when the ad helper calls this callback. It reaches the
 * activity through the click listener that created it and that listener's settings host.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class AfterCallSettingCallback implements googleMasterOffline.MyCallback {
    public final AfterCallSettingClickListener owner;
    public AfterCallSettingCallback(AfterCallSettingClickListener owner) { this.owner = owner; }
    /**
     * Starts AfterCallSettingActivity from the host's activity with a plain intent that carries no
     * extras and no flags.
     */
    @Override public final void callbackCall() {
        AfterCallSettingClickListener ctlg = owner;
        SettingsScreen ctlg2 = ctlg.host;
        Activity activity = ctlg2.activity;
        Intent intent = new Intent(activity, AfterCallSettingActivity.class);
        ctlg.host.activity.startActivity(intent);
    }
}
