/*
 * Opens a confirmation dialog on tap whose wording and confirm listener depend on the contact's
 * current isBlocked flag.
 */
package app.callscreen.listeners;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Its fields are shared with the confirm listeners it creates, which update the same contact and
 * label after the user agrees.
 */
public final class BlockToggleClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;
    public final ContactDetailModel contact;
    public final MaterialTextView blockLabel;

    public BlockToggleClickListener(Activity_Contact_Detail activity, ContactDetailModel contact, MaterialTextView blockLabel) {
        this.activity = activity;
        this.contact = contact;
        this.blockLabel = blockLabel;
    }

    @Override
    public void onClick(View view) {
        String contactNumber;
        View.OnClickListener listener;
        String buttonText;
        String message;
        // A blocked contact gets an "Unblock <number> ?" prompt with the unblock listener;
        // otherwise it gets "Block <number> ?" with BlockNumberClickListener.
        if (contact.isBlocked) {
            contactNumber = contact.number;
            message = "Unblock " + contactNumber + " ?";
            listener = new UnblockNumberListener2(this);
            buttonText = "Unblock";
        } else {
            contactNumber = contact.number;
            message = "Block " + contactNumber + " ?";
            listener = new BlockNumberClickListener(this);
            buttonText = "Block";
        }
        Utils.openAlertDialog(this.activity, message, buttonText, null, listener);
    }
}
