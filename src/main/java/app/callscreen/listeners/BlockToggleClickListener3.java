/*
 * Toggles whether the detail screen's phone number is on the blocklist and relabels the block
 * button so it offers the opposite action.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockToggleClickListener3 implements View.OnClickListener { public final Activity_Contact_Detail activity;
    public BlockToggleClickListener3(Activity_Contact_Detail a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        // The current blocklist state picks the branch, so a tap on a blocked number unblocks it
        // and resets the button to the red block label.
        if (Utils.isBlocked(activity, activity.phoneNumber)) {
            Utils.deleteFromBlocklist(activity, activity.phoneNumber);
            activity.blockButton.setText(activity.getResources().getString(R.string.blockthiscaller));
            activity.blockButton.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            // Otherwise the number is added and the button switches to the unblock label in the
            // selected colour.
            Utils.addToBlocklist(activity, activity.phoneNumber);
            activity.blockButton.setText(activity.getResources().getString(R.string.unblogthiscaller));
            activity.blockButton.setTextColor(activity.getResources().getColor(R.color.bottom_view_selected_color));
        }
    }
}
