/*
 * Click listener that opens an SMS conversation for one contact by firing ACTION_VIEW on an sms
 * URI built from the contact's number, started from the owner's history activity.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class SmsClickListener3 implements View.OnClickListener {
    public final CallHistoryMessageListener owner;
    public final ContactDetailModel contact;

    public SmsClickListener3(CallHistoryMessageListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // Uri.fromParts encodes the number as the scheme-specific part, so characters such as +
        // are kept in the URI.
        owner.historyActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.number, null)));
    }
}
