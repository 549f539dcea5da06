/*
 * On click, marks the contact held by the enclosing BlockToggleClickListener2 as not blocked and
 * removes its number from the block list. It then relabels the shared name view in red, reversing
 * BlockClickListener.
 */
package app.callscreen.listeners;

import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Removes the contact's number from the block list and switches the label
 * back to "block this number".
 */
public final class UnblockClickListener implements View.OnClickListener {

    public final BlockToggleClickListener2 holder;

    public UnblockClickListener(BlockToggleClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BlockToggleClickListener2 outer = holder;
        ContactDetailModel contact = outer.contact;
        contact.isBlocked = false;
        Utils.deleteFromBlocklist(outer.activity, contact.number);
        outer.nameView.setText(outer.activity.getResources()
                .getString(R.string.block_this_number));
        // Red here and the design color in BlockClickListener tell the two label states apart.
        outer.nameView.setTextColor(Color.RED);
    }
}
