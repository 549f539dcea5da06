/*
 * Tap handler for a block or unblock label. It reads the contact's isBlocked flag to pick a dialog
 * title, a question such as "Block 5551234 ?", and the confirm listener, and then opens an alert
 * dialog. It passes itself to the chosen listener, so its activity, contact and label fields are
 * the state that the confirm step works on.
 */
package app.callscreen.listeners;

import android.view.View;

import util.AppUtils;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockToggleListener implements View.OnClickListener {

    public final ParentCallActivity activity;
    public final ContactDetailModel contact;
    public final MaterialTextView label;

    public BlockToggleListener(ParentCallActivity activity,
                               ContactDetailModel contact,
                               MaterialTextView label) {

        this.activity = activity;
        this.contact = contact;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        String title;
        String message;
        View.OnClickListener listener;

        // This method only chooses the dialog and never changes the flag, so closing the dialog
        // without confirming leaves the contact as it was.
        if (contact.isBlocked) {
            title = "Unblock";
            message = AppUtils.buildMessage(
                    new StringBuilder("Unblock "),
                    contact.number,
                    " ?"
            );
            listener = new UnblockNumberListener(this);
        } else {

            title = "Block";
            message = AppUtils.buildMessage(
                    new StringBuilder("Block "),
                    contact.number,
                    " ?"
            );
            listener = new BlockNumberListener(this);
        }

        Utils.openAlertDialog(
                activity,
                message,
                title,
                null,
                listener
        );
    }
}
