/*
 * Opens messaging for one contact: a click starts a VIEW intent on an sms URI built from the
 * contact's number, launched through owner.activity.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SmsClickListener2 implements android.view.View.OnClickListener {
    public final ParentCallSmsClick owner;
    public final com.zentelin.callscreen.icalldialer.model.ContactDetailModel contact;

    public SmsClickListener2(ParentCallSmsClick activity, com.zentelin.callscreen.icalldialer.model.ContactDetailModel contactDetailModel) {
        this.owner = activity;
        this.contact = contactDetailModel;
    }

    @Override
    public void onClick(View v) {
        // fromParts puts the number in as the URI's scheme-specific part with no fragment.
        this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.fromParts("sms",
                this.contact.number, null)));
    }
}
