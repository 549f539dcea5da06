/*
 * Starts a WhatsApp voip call for one contact number from Activity_Contact_Detail. The number is
 * mapped to a contact name, and the name to a contacts data row id. A VIEW intent pointing at that
 * row, with the voip MIME type, is then sent to the com.whatsapp package.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class WhatsappCallListener implements View.OnClickListener {
    public final ContactDetailModel model;
    public final ContactCallClickListener2 parent;

    public WhatsappCallListener(ContactCallClickListener2 contactCallClickListener2, ContactDetailModel contactDetailModel) {
        this.parent = contactCallClickListener2;
        this.model = contactDetailModel;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Activity_Contact_Detail activity_Contact_Detail = this.parent.activity;
        int whatsappCallId = activity_Contact_Detail.getWhatsappCallId(activity_Contact_Detail.getContactNameByNumber(activity_Contact_Detail, this.model.number));
        // An id of 0 is taken as no match and only shows a toast. Any other value, for example 57,
        // yields a data URI ending in /57.
        if (whatsappCallId != 0) {
            intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + whatsappCallId), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
            // setPackage limits the intent to that one package, so when it is not installed
            // startActivity throws ActivityNotFoundException, which is caught below.
            intent.setPackage("com.whatsapp");
            try {
                this.parent.activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this.parent.activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(this.parent.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
