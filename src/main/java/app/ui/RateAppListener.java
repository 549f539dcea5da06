/*
 * Handles the check-for-update row: when canRate has been set it opens the app's Play Store page,
 * otherwise it runs a UiTaskRunner built from this listener on the UI thread.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callscreen.listeners.UiTaskRunner;

public final class RateAppListener implements View.OnClickListener {

    public final SettingsScreen settings;

    public RateAppListener(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (this.settings.canRate) {
            String appPackageName = this.settings.activity.getPackageName();
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName));

            // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.settings.activity.startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                String fallbackUrl = "http://play.google.com/store/apps/details?id=" + appPackageName;
                this.settings.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
            }
        } else {
            this.settings.activity.runOnUiThread(new UiTaskRunner(8, this));
        }
    }
}
