/*
 * Tap handler on the contact detail screen that opens the mail app with one contact's number
 * field.
 */
package app.callscreen.listeners;

import android.view.View;

import app.messaging.NotificationPayloadHandler;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactMailListener implements View.OnClickListener {

    public final NotificationPayloadHandler holder;
    public final ContactDetailModel contact;

    public ContactMailListener(NotificationPayloadHandler holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // holder.target is cast to Activity_Contact_Detail, so this listener needs a holder whose
        // target is that activity; any other type throws ClassCastException.
        Utils.openMailApp(
                (Activity_Contact_Detail) holder.target,
                contact.number
        );
    }
}
