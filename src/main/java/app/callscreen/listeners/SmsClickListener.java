/*
 * Opens an SMS compose screen for the contact's number. It sends a VIEW intent with an "sms" URI,
 * started from the activity of the enclosing SmsNumberClickListener.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/** Opens the SMS compose intent for the captured number. */
public final class SmsClickListener implements View.OnClickListener {

    public final SmsNumberClickListener holder;
    public final ContactDetailModel contact;

    public SmsClickListener(SmsNumberClickListener holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // fromParts encodes the number, so characters such as + or spaces do not break the URI.
        holder.activity.startActivity(new Intent(
                "android.intent.action.VIEW", Uri.fromParts("sms", this.contact.number, null)));
    }
}
