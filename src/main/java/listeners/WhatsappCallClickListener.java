/*
 * Looks up the WhatsApp call data row from the contact name on screen and launches it in WhatsApp.
 * If no row is found, or the launch fails, a short toast is shown instead.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

/**
 * The call-history screen's WhatsApp call button: starts a WhatsApp voice call through the
 * contact's WhatsApp call data row.
 */
public final class WhatsappCallClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public WhatsappCallClickListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.contactNameText.getText().toString();
        // The lookup goes by the name text currently shown on screen. A zero or negative id means
        // no WhatsApp call row was found.
        int dataId = activity.getWhatsappCallId(name);
        if (dataId <= 0) {
            Toast.makeText(activity, "This contact is not on WhatsApp.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The intent points at the contacts-provider data row by its id, with WhatsApp's
        // voice-call MIME type. setPackage limits resolution to WhatsApp, so if WhatsApp is
        // absent, startActivity throws and the catch below shows the toast.
        intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + dataId), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
