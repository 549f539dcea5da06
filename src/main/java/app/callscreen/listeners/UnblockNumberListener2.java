/*
 * Unblock action for the contact held by a BlockToggleClickListener: it clears the contact's
 * isBlocked flag, removes its number through Utils.deleteFromBlocklist, and relabels the toggle
 * with the red block_this_number text.
 */
package app.callscreen.listeners;

import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class UnblockNumberListener2 implements View.OnClickListener {
    public final BlockToggleClickListener holder;

    public UnblockNumberListener2(BlockToggleClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        BlockToggleClickListener holder = this.holder;
        // The in-memory flag changes first, so the shared contact object reads as unblocked before
        // the stored blocklist is updated.
        holder.contact.isBlocked = false;
        Utils.deleteFromBlocklist(holder.activity, holder.contact.number);
        holder.blockLabel.setText(holder.activity.getResources().getString(R.string.block_this_number));
        holder.blockLabel.setTextColor(Color.RED);
    }
}
