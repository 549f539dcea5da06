/*
 * Opens a mail app for the contact's number when the user taps in the call-history detail screen.
 */
package app.callscreen.listeners;

import android.view.View;

import app.dispatch.CallHistoryDetailHolder;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SendMailClickListener implements View.OnClickListener {
    public final CallHistoryDetailHolder holder;
    public final ContactDetailModel contact;

    public SendMailClickListener(CallHistoryDetailHolder holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        // holder.activity must be a CallHistoryDetailActivity, or this cast throws
        // ClassCastException.
        Utils.openMailApp((CallHistoryDetailActivity) holder.activity, contact.number);
    }
}
