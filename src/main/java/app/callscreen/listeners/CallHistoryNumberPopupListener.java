package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * A row of the call-history number picker: starts a WhatsApp video call to its number.
 */
public final class CallHistoryNumberPopupListener implements View.OnClickListener {
    public final CallHistoryAddClickListener holder;
    public final ContactDetailModel contact;

    public CallHistoryNumberPopupListener(CallHistoryAddClickListener holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // A null id means the number has no WhatsApp video-call row.
        Long contactCallId = Utils.getContactCallIdUsingNumber(this.contact.number, this.holder.activity);
        if (contactCallId != null) {
            this.holder.activity.startWhatsappVideoCall(contactCallId);
        } else {
            Toast.makeText(this.holder.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
