/*
 * Builds a SEND intent with a fixed recipient, subject and body from the Success activity and
 * offers it through a chooser. A short toast is shown if ActivityNotFoundException is thrown.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Success;

public final class FeedbackEmailListener implements View.OnClickListener {
    public final Success activity;

    public FeedbackEmailListener(Success success) {
        this.activity = success;
    }

    public final void onClick(View view) {
        Success success = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@dialer.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "iCall Dialer");
        intent.putExtra("android.intent.extra.TEXT", "Type your feedback here");
        // This second setType replaces text/plain, so the intent goes out typed message/rfc822.
        intent.setType("message/rfc822");
        try {
            success.startActivity(Intent.createChooser(intent, "Send email using..."));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(success, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
