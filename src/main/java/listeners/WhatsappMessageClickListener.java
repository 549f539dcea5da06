/*
 * Cleans the screen's phone number and opens a WhatsApp chat link for it, limited to the WhatsApp
 * package. An empty number or a failed launch gives a toast instead.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

/**
 * The call-history screen's WhatsApp message button: opens a WhatsApp chat with the number.
 */
public final class WhatsappMessageClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public WhatsappMessageClickListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Keeps only digits and plus signs, so "+1 (555) 010-2030" becomes "+15550102030". A null
        // number becomes empty and is stopped by the check below.
        String number = activity.phoneNumber == null ? "" : activity.phoneNumber.replaceAll("[^0-9+]", "");
        if (number.isEmpty()) {
            Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        // With the package set, no browser can take the link, so the launch throws when WhatsApp
        // is not installed.
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
