/*
 * Click handler on the call-history detail screen that asks the user to confirm blocking or
 * unblocking the contact's number, chosen by the contact's current isBlocked flag. It builds the
 * prompt and button label, then passes them to Utils.openAlertDialog with UnblockClickListener or
 * BlockClickListener. Those listeners receive this object, so they can read its public activity,
 * contact and nameView fields.
 */
package app.callscreen.listeners;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockToggleClickListener2 implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;
    public final ContactDetailModel contact;
    public final MaterialTextView nameView;

    public BlockToggleClickListener2(CallHistoryDetailActivity callHistoryDetailActivity, ContactDetailModel contactDetailModel, MaterialTextView materialTextView) {
        this.activity = callHistoryDetailActivity;
        this.contact = contactDetailModel;
        this.nameView = materialTextView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String message;
        View.OnClickListener listener;
        String buttonText;
        if (this.contact.isBlocked) {
            // For number 5551234 the prompt reads "Unblock 5551234 ?", and the confirm button
            // reads "Unblock".
            message = new StringBuilder().append("Unblock ").append(this.contact.number).append(" ?").toString();
            listener = new UnblockClickListener(this);
            buttonText = "Unblock";
        } else {
            message = new StringBuilder().append("Block ").append(this.contact.number).append(" ?").toString();
            listener = new BlockClickListener(this);
            buttonText = "Block";
        }
        Utils.openAlertDialog(this.activity, message, buttonText, null, listener);
    }
}
