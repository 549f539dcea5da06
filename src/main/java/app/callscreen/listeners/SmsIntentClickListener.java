/*
 * Row tap handler for the call-history number picker: it opens an SMS view for the row's contact
 * number, built as an sms: URI with Uri.fromParts and started from the activity held by its
 * CallHistoryNumberPickerListener.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class SmsIntentClickListener implements View.OnClickListener {

    public final CallHistoryNumberPickerListener parent;

    public final ContactDetailModel contact;

    public SmsIntentClickListener(CallHistoryNumberPickerListener parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        parent.activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.number, null))
        );
    }
}
