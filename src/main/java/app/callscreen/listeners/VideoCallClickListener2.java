/*
 * Starts a video call for the contact through the owner listener's activity. Utils maps the number
 * to a contact call id, and startWhatsAppVideoCall receives that id.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Listener for video call button
 */
public final class VideoCallClickListener2 implements View.OnClickListener {
    public final VideoCallButtonListener owner;
    public final ContactDetailModel contact;

    public VideoCallClickListener2(VideoCallButtonListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        String number = contact.number;
        Long id = Utils.getContactCallIdUsingNumber(number, owner.activity);
        // With a null id no call starts, and a long toast is shown instead.
        if (id != null) {
            owner.activity.startWhatsAppVideoCall(id);
        } else {
            Toast.makeText(owner.activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
