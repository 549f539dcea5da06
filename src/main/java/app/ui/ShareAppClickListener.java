/*
 * Shares a plain-text message whose subject is the app name and whose text is the Play Store
 * details link built from this package name, through a chooser titled with the app name.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

/**
 * Share row: sends the app's store link through the system share sheet.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingsScreen host;

    public ShareAppClickListener(SettingsScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or launching the share is caught and dropped, so the tap
        // then does nothing visible.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, host.activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                    + host.activity.getPackageName());
            host.activity.startActivity(Intent.createChooser(intent, host.activity.getString(R.string.app_name)));
        } catch (Exception e) {
        }
    }
}
