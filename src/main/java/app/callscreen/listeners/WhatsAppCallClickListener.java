/*
 * Starts a WhatsApp call for a row picked from the number list that CallHistoryClickListener2
 * shows. The row's number is resolved to a contact name and then to a WhatsApp call data row id.
 * That row is opened with WhatsApp's voice-call MIME type.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * WhatsAppCallClickListener - starts a WhatsApp call to the selected number
 */
public final class WhatsAppCallClickListener implements View.OnClickListener {
    public final CallHistoryClickListener2 owner;
    public final ContactDetailModel contact;

    public WhatsAppCallClickListener(CallHistoryClickListener2 owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        CallHistoryDetailActivity ctx = owner.activity;
        String contactName = ctx.getContactNameByNumber(ctx, contact.number);
        int id = ctx.getWhatsappCallId(contactName);

        // An id of 0 skips the launch and shows the long not-found toast.
        if (id != 0) {
            intent.setDataAndType(
                Uri.parse("content://com.android.contacts/data/" + id),
                "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
            );
            // Because the package is fixed, a missing WhatsApp ends in ActivityNotFoundException
            // and the short toast rather than in another app.
            intent.setPackage("com.whatsapp");
            try {
                ctx.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, "App not Found.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ctx, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
