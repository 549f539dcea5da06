/*
 * Toggles the current caller's block state from a button on ParentCallActivity. The number is
 * checked against the blocklist and then removed or added. The button text and colour are switched
 * so the button offers the opposite action on the next tap.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockCallerClickListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public BlockCallerClickListener(ParentCallActivity parentCallActivity) {
        this.activity = parentCallActivity;
    }

    public final void onClick(View view) {
        ParentCallActivity parentCallActivity = this.activity;
        // Reads currentNumber at click time, so the listener follows whichever number the activity
        // holds then.
        if (Utils.isBlocked(parentCallActivity, parentCallActivity.currentNumber)) {
            Utils.deleteFromBlocklist(parentCallActivity, parentCallActivity.currentNumber);
            parentCallActivity.blockButton.setText(parentCallActivity.getResources().getString(R.string.blockthiscaller));
            parentCallActivity.blockButton.setTextColor(parentCallActivity.getResources().getColor(R.color.red));
            return;
        }
        Utils.addToBlocklist(parentCallActivity, parentCallActivity.currentNumber);
        parentCallActivity.blockButton.setText(parentCallActivity.getResources().getString(R.string.unblogthiscaller));
        parentCallActivity.blockButton.setTextColor(parentCallActivity.getResources().getColor(R.color.bottom_view_selected_color));
    }
}
