/*
 * Starts a WhatsApp call to one number chosen on the contact detail screen. It reaches that screen
 * through the CallButtonListener held by ContactNumberPickerListener. It resolves the number to a
 * contact name, then to a WhatsApp call data row id, and opens that row with WhatsApp's voice-call
 * MIME type.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * ContactWhatsAppClickListener - starts a WhatsApp call to the selected number
 */
public final class ContactWhatsAppClickListener implements View.OnClickListener {
    public final ContactNumberPickerListener owner;
    public final ContactDetailModel contact;

    public ContactWhatsAppClickListener(ContactNumberPickerListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        CallButtonListener holder = owner.holder;
        Activity_Contact_Detail ctx = holder.activity;
        String contactName = ctx.getContactNameByNumber(ctx, contact.number);
        int id = ctx.getWhatsappCallId(contactName);

        // Only a non-zero id launches the call; an id of 0 shows the long not-found toast.
        if (id != 0) {
            intent.setDataAndType(
                Uri.parse("content://com.android.contacts/data/" + id),
                "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
            );
            // With the package fixed, a missing WhatsApp raises ActivityNotFoundException, which
            // is caught below and shows the not-installed toast.
            intent.setPackage("com.whatsapp");
            try {
                ctx.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ctx, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
