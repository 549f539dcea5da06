/*
 * Click listener that starts a call to one contact's number. It passes the activity held by the
 * owning CallButtonListener to the contact detail screen's static startCall helper.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactCallClickListener3 implements View.OnClickListener {
    public final CallButtonListener owner;
    public final ContactDetailModel contact;

    public ContactCallClickListener3(CallButtonListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Activity_Contact_Detail.startCall(owner.activity, contact.number);
    }
}
