/*
 * Row click in a number picker held by DialogHolder: it resolves a call id for the row's number
 * and starts a video call through the holder's activity. If no id comes back, it shows a toast.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactCallClick implements View.OnClickListener {
    public final DialogHolder parent;
    public final ContactDetailModel contact;

    public ContactCallClick(DialogHolder parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Long contactCallId = Utils.getContactCallIdUsingNumber(contact.number, parent.activity);

        if (contactCallId != null) {
            parent.activity.startWhatsappVideoCall(contactCallId);
        } else {
            Toast.makeText(parent.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
