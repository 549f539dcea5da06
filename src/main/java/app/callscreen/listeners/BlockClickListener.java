/*
 * On click, marks the contact held by the enclosing BlockToggleClickListener2 as blocked, adds its
 * number to the block list through Utils, and relabels the shared name view in the design color.
 * UnblockClickListener reverses each of these steps.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/** Adds the contact's number to the block list and switches the label to "unblock this number". */
public final class BlockClickListener implements View.OnClickListener {

    public final BlockToggleClickListener2 holder;

    public BlockClickListener(BlockToggleClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BlockToggleClickListener2 outer = holder;
        ContactDetailModel contact = outer.contact;
        // Updating the shared model keeps its flag in step with the block list entry written on
        // the next line.
        contact.isBlocked = true;
        Utils.addToBlocklist(outer.activity, contact.number);
        outer.nameView.setText(outer.activity.getResources()
                .getString(R.string.unblock_this_number));
        outer.nameView.setTextColor(
                outer.activity.getResources().getColor(R.color.design_color, null));
    }
}
