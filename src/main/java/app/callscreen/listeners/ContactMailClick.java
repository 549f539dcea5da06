/*
 * Row click in a mail picker held by ContactMailHolder: it passes the holder's activity and the
 * row's number field to Utils.openMailApp.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactMailClick implements View.OnClickListener {
    public final ContactMailHolder parent;
    public final ContactDetailModel contact;

    public ContactMailClick(ContactMailHolder parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Utils.openMailApp(parent.activity, contact.number);
    }
}
