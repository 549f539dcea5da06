/*
 * Opens the call announcer screen from the settings list behind an interstitial: a click hands a
 * CallAnnouncerLauncher to the shared googleMasterOffline helper, and that callback starts the
 * activity.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class AnnouncerClickListener implements View.OnClickListener {

    public final SettingsScreen settings;

    public AnnouncerClickListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        CallAnnouncerLauncher callback = new CallAnnouncerLauncher(this);
        googleMasterOffline.getInstance().displayInterstitialClickshared(
                this.settings.activity, callback);
    }
}
