/*
 * Tap handler that starts a call in the com.whatsapp app for one contact. It resolves the number
 * to a display name, asks the owner's ParentCallActivity for the matching contacts data row id,
 * and opens a view intent on that row with the voip call MIME type. A zero id or a missing app
 * ends in a toast instead.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class WhatsappVideoCallClickListener implements View.OnClickListener {

    public final WhatsAppVideoCallListener owner;
    public final ContactDetailModel contact;

    public WhatsappVideoCallClickListener(WhatsAppVideoCallListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        ParentCallActivity activity = owner.activity;
        String name = activity.getContactDisplayName(activity, contact.number);

        ParentCallActivity activityFinal = owner.activity;
        int id = activityFinal.getWhatsAppCallDataId(name);

        if (id != 0) {
            intent.setDataAndType(
                    Uri.parse("content://com.android.contacts/data/" + id),
                    "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");

            // Setting the package limits the intent to that app, so if the app is absent,
            // startActivity throws ActivityNotFoundException and the toast below is shown.
            intent.setPackage("com.whatsapp");

            try {
                activityFinal.startActivity(intent);
                return;
            }
            catch (ActivityNotFoundException e) {
                // Exception ignored, falls down to toast
            }
            Toast.makeText(activityFinal, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activityFinal, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
