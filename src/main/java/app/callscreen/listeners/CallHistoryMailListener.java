/*
 * Tap handler for one entry in a call-history picker: it hands Utils.openMailApp the activity
 * owned by its CallHistoryNumberPickerListener2 holder together with the contact's number field,
 * the only value it takes from the model.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryMailListener implements View.OnClickListener {

    public final CallHistoryNumberPickerListener2 holder;
    public final ContactDetailModel contact;

    public CallHistoryMailListener(CallHistoryNumberPickerListener2 holder, ContactDetailModel contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Utils.openMailApp(holder.activity, contact.number);
    }
}
