/*
 * On click, adds the call info screen's phone number to the block list through Utils and closes
 * that screen.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Listener for adding to block list
 */
public final class BlocklistAddClickListener implements View.OnClickListener {
    public final Activity_Callinfo_Dailog activity;

    public BlocklistAddClickListener(Activity_Callinfo_Dailog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty number does nothing, and the screen stays open.
        if (activity.phoneNumber != null && !activity.phoneNumber.isEmpty()) {
            Utils.addToBlocklist(activity, activity.phoneNumber);
            activity.finish();
        }
    }
}
