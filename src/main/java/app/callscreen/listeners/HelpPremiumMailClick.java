/*
 * Opens a chooser of mail apps for a support message from the help screen. The subject is always
 * "Premium", and a short prompt fills the body.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.HelpActivity;

public final class HelpPremiumMailClick implements View.OnClickListener {
    public final HelpActivity activity;

    public HelpPremiumMailClick(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String to = "support@mail.example";

        String subject = "Premium";
        String message = "Describe your problem";

        Intent email = new Intent(Intent.ACTION_SENDTO);
        // Encoding each part keeps spaces, such as those in the body text, from breaking the
        // mailto URI.
        email.setData(Uri.parse("mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message)));

        Intent chooser = Intent.createChooser(email, "Send mail...");
        activity.startActivity(chooser);
    }
}
