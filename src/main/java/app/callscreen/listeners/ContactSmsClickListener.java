/*
 * Opens an SMS view for one contact number when clicked. It builds the URI with Uri.fromParts, so
 * the number is encoded as the sms scheme-specific part, and starts it from the activity held by
 * the given ContactNumberClickListener.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactSmsClickListener implements View.OnClickListener {

    public final ContactNumberClickListener activity;

    public final ContactDetailModel contact;

    public ContactSmsClickListener(ContactNumberClickListener repository, ContactDetailModel contactDetailModel) {
        this.activity = repository;
        this.contact = contactDetailModel;
    }

    @Override
    public void onClick(View view) {
        activity.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.fromParts("sms", contact.number, null)));
    }
}
