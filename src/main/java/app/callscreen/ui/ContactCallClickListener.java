/*
 * Dials the number of the contact given at construction through the adapter's phoneUtil.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;

import app.callscreen.callbacks.CallLogActions;

public final class ContactCallClickListener implements View.OnClickListener {
    public final RecentHistoryAdapter owner;
    public final ContactHistoryBean contact;

    public ContactCallClickListener(RecentHistoryAdapter adapter, ContactHistoryBean bean) {
        this.owner = adapter;
        this.contact = bean;
    }

    @Override
    public void onClick(View view) {
        CallLogActions phoneUtil = this.owner.phoneUtil;
        // phoneUtil is read at click time, so a handler set after binding still applies; a null
        // one makes the tap do nothing.
        if (phoneUtil != null) {
            phoneUtil.callNumber(this.contact.getPhoneNumber());
        }
    }
}
