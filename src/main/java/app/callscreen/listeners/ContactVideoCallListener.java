/*
 * Starts a video call for one row of the contact picker popup, looking up a call ID for the row's
 * number through the picker's activity.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactVideoCallListener implements View.OnClickListener {
    public final ContactPickerPopupListener holder;
    public final ContactDetailModel contact;

    public ContactVideoCallListener(ContactPickerPopupListener holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        Long contactCallId = Utils.getContactCallIdUsingNumber(this.contact.number, this.holder.picker.activity);
        // With no ID found, the user gets a long toast (duration 1) instead of a call.
        if (contactCallId != null) {
            holder.picker.activity.startWhatsAppVideoCall(contactCallId);
        } else {
            Toast.makeText(this.holder.picker.activity, "Number not found or can't accept video call!!!", 1).show();
        }
    }
}
