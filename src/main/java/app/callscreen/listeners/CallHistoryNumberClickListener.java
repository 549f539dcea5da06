/*
 * Click handler that passes the detail screen's contact number, together with the activity, to
 * CallHistoryDetailActivity.openSimSelection.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class CallHistoryNumberClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;
    /**
     * Only its number field is read, and only at click time, so later changes to this model are
     * used.
     */
    public final ContactDetailModel contact;

    public CallHistoryNumberClickListener(CallHistoryDetailActivity callHistoryDetailActivity, ContactDetailModel contactDetailModel) {
        this.activity = callHistoryDetailActivity;
        this.contact = contactDetailModel;
    }

    @Override
    public void onClick(View view) {
        CallHistoryDetailActivity.openSimSelection(this.activity, this.contact.number);
    }
}
