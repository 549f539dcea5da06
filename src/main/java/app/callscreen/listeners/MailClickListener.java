/*
 * Click handler for a contact row in a ContactNumberClickListener2 list. It passes the row's
 * ContactDetailModel number to Utils.openMailApp with the parent's activity.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class MailClickListener implements View.OnClickListener {
    public final ContactNumberClickListener2 parent;

    public final ContactDetailModel contact;

    public MailClickListener(ContactNumberClickListener2 parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        Utils.openMailApp(parent.activity, this.contact.number);
    }
}
