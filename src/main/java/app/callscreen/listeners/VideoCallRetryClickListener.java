/*
 * Click handler for a number row under CallHistoryVideoClick. It looks up an id for the row's
 * number with Utils.getContactCallIdUsingNumber and passes it to startWhatsappVideoCall on
 * parent.activity. A null id shows a long toast instead.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * The parent listener supplies the activity used for both the lookup and the call start.
 */
public final class VideoCallRetryClickListener implements View.OnClickListener {
    public final CallHistoryVideoClick parent;

    public final ContactDetailModel contact;

    public VideoCallRetryClickListener(CallHistoryVideoClick parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        Long callId = Utils.getContactCallIdUsingNumber(this.contact.number, parent.activity);
        if (callId != null) {
            parent.activity.startWhatsappVideoCall(callId);
            return;
        }
        Toast.makeText(parent.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();

    }
}
