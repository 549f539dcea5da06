/*
 * Opens a chooser of mail apps with a prefilled support message from the help screen. The subject
 * follows the screen's selected segment: "CallScreen" when the first segment is selected,
 * otherwise "Premium".
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.HelpActivity;

public final class HelpMailClick implements View.OnClickListener {
    public final HelpActivity activity;

    public HelpMailClick(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String to = "support@mail.example";

        String subject = activity.firstSegmentSelected ? "CallScreen" : "Premium";
        String message = "Describe your problem";

        Intent email = new Intent(Intent.ACTION_SENDTO);
        // Each part is URI-encoded so the spaces in the body survive inside the mailto link.
        email.setData(Uri.parse("mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message)));

        activity.startActivity(Intent.createChooser(email, "Send mail..."));
    }
}
