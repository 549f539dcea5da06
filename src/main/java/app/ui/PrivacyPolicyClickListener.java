/*
 * Click handler that opens the privacy policy page through whatever app handles a VIEW intent,
 * started from the settings screen's activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsScreen host;

    public PrivacyPolicyClickListener(SettingsScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Any failure to start, such as no app handling the link, is caught and ignored, leaving
        // the click without effect.
        try {
            Intent in = new Intent("android.intent.action.VIEW");
            in.setData(Uri.parse("https://app.example/privacy/"));
            host.activity.startActivity(in);
        } catch (Exception e) {
        }
    }
}
