/*
 * Confirms a block from the dialog opened by BlockToggleClickListener, reusing that listener's
 * activity, contact and label.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockNumberClickListener implements View.OnClickListener {
    public final BlockToggleClickListener holder;

    public BlockNumberClickListener(BlockToggleClickListener listener) {
        this.holder = listener;
    }

    @Override
    public void onClick(View v) {
        // The flag is set first so the next toggle tap offers Unblock.
        holder.contact.isBlocked = true;
        Utils.addToBlocklist(holder.activity, holder.contact.number);
        // The label now offers the reverse action, in design_color.
        holder.blockLabel.setText(holder.activity.getResources().getString(R.string.unblock_this_number));
        holder.blockLabel.setTextColor(holder.activity.getResources().getColor(R.color.design_color, null));
    }
}
