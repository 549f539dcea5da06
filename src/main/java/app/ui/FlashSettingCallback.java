/*
 * Opens the flash settings screen when the ad helper calls this callback. It reaches the activity
 * through the originating click listener's settings host.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class FlashSettingCallback implements googleMasterOffline.MyCallback {
    public final FlashSettingClickListener owner;
    public FlashSettingCallback(FlashSettingClickListener owner) { this.owner = owner; }
    /**
     * Starts FlashSettingActivity with a plain intent that carries no extras and no flags.
     */
    @Override public final void callbackCall() {
        FlashSettingClickListener ctlg = owner;
        SettingsScreen ctlg2 = ctlg.host;
        Activity activity = ctlg2.activity;
        Intent intent = new Intent(activity, FlashSettingActivity.class);
        ctlg.host.activity.startActivity(intent);
    }
}
