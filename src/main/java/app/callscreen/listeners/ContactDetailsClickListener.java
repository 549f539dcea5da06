/*
 * Row click handler for the number list built by CallHistoryAddClickListener: it starts SIM
 * selection for the tapped entry's number on the owner's call-history screen.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactDetailsClickListener implements View.OnClickListener { public final CallHistoryAddClickListener owner;
    public final ContactDetailModel contact;
    public ContactDetailsClickListener(CallHistoryAddClickListener owner, ContactDetailModel contact) { this.owner = owner; this.contact = contact; }
    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity.openSimSelection(owner.activity, contact.number);
    }
}
