/*
 * Click handler for one popup row built by ContactListPopupListener. It resolves the row's number
 * to a call id through Utils and starts a video call on the call-history activity, or shows a long
 * toast when no id is found.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class VideoCallClickListener3 implements View.OnClickListener {
    public final ContactDetailModel model;
    public final ContactListPopupListener parent;

    public VideoCallClickListener3(ContactListPopupListener contactListPopupListener, ContactDetailModel contactDetailModel) {
        this.parent = contactListPopupListener;
        this.model = contactDetailModel;
    }

    public final void onClick(View view) {
        // parent.parent.activity reaches the activity of the CallHistoryCallClickListener that
        // built the popup.
        Long contactCallIdUsingNumber = Utils.getContactCallIdUsingNumber(this.model.number, this.parent.parent.activity);
        if (contactCallIdUsingNumber != null) {
            this.parent.parent.activity.startWhatsappVideoCall(contactCallIdUsingNumber);
        } else {
            Toast.makeText(this.parent.parent.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
