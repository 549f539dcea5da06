/*
 * Click handler for a number row under NumberPopupClickListener. It looks up an id for the row's
 * number with Utils.getContactCallIdUsingNumber and passes it to startWhatsappVideoCall on
 * parent.owner.activity. A null id shows a long toast instead.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class VideoCallClickListener4 implements View.OnClickListener {
    public final NumberPopupClickListener parent;

    public final ContactDetailModel contact;

    public VideoCallClickListener4(NumberPopupClickListener parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        Long callId = Utils.getContactCallIdUsingNumber(this.contact.number, parent.owner.activity);
        if (callId != null) {
            parent.owner.activity.startWhatsappVideoCall(callId);
            return;
        }
        Toast.makeText(parent.owner.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();

    }
}
