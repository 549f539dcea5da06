/*
 * Confirm action for blocking a number: it marks the held contact as blocked, adds its number to
 * the blocklist, and turns the shared label into an unblock prompt shown in the design color.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockNumberListener implements View.OnClickListener {

    public final BlockToggleListener holder;

    public BlockNumberListener(BlockToggleListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ContactDetailModel contact = holder.contact;
        // The flag is set here so that the next tap on the label makes BlockToggleListener offer
        // Unblock instead of Block.
        contact.isBlocked = true;
        Utils.addToBlocklist(holder.activity, contact.number);
        holder.label.setText(
                holder.activity.getResources().getString(R.string.unblock_this_number)
        );

        holder.label.setTextColor(
                holder.activity.getResources().getColor(R.color.design_color, null)
        );
    }
}
