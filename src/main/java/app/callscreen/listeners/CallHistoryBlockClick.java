/*
 * Toggles whether the detail screen's phone number is on the block list, then relabels the block
 * text to offer the opposite action. Utils.isBlocked picks the branch, so each click flips the
 * state once.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryBlockClick implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryBlockClick(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity activity = this.activity;

        // If the number is blocked, it is removed and the label shows the block action in red;
        // otherwise it is added and the label shows the unblock action in the selected-tab colour.
        if (Utils.isBlocked(activity, activity.phoneNumber)) {
            Utils.deleteFromBlocklist(activity, activity.phoneNumber);
            activity.blockText.setText(activity.getResources().getString(R.string.blockthiscaller));
            activity.blockText.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            Utils.addToBlocklist(activity, activity.phoneNumber);
            activity.blockText.setText(activity.getResources().getString(R.string.unblogthiscaller));
            activity.blockText.setTextColor(activity.getResources().getColor(R.color.bottom_view_selected_color));
        }
    }
}
