/*
 * Places a call to the number of the contact given at construction through the static
 * Activity_Contact_Detail.startCall.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * Listener for contact call button
 */
public final class ContactCallClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;
    public final ContactDetailModel contact;

    public ContactCallClickListener(Activity_Contact_Detail activity, ContactDetailModel contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // The number is read at click time, so a change to contact.number after construction is
        // used.
        String number = contact.number;
        Activity_Contact_Detail.startCall(activity, number);
    }
}
