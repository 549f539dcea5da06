package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.HelpActivity;

/**
 * The help screen's "call screen" card: a support mail about the call screen, like the premium
 * card's mail with its own subject.
 */
public final class HelpCallscreenClick implements View.OnClickListener {
    public final HelpActivity activity;

    public HelpCallscreenClick(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String to = "support@mail.example";
        String subject = "Call Screen";
        String message = "Describe your problem";
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message)));
        activity.startActivity(Intent.createChooser(email, "Send mail..."));
    }
}
