/*
 * Click listener for one number row that views an sms: URI for that contact's number. The intent
 * is started from the activity held by the ContactNumberPickerListener2 that created it.
 * Uri.fromParts escapes the number, so symbols such as + stay inside the URI.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class SmsSendListener implements View.OnClickListener {
    public final ContactNumberPickerListener2 holder;
    public final ContactDetailModel contact;

    public SmsSendListener(ContactNumberPickerListener2 contactNumberPickerListener2,ContactDetailModel contactDetailModel){
        holder = contactNumberPickerListener2;
        contact = contactDetailModel;
    }
    @Override
    public void onClick(View v) {
        holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.number, null)));
    }
}
