/*
 * Unblocks the contact held by a BlockToggleListener. It clears the model's isBlocked flag and
 * removes the number through Utils.deleteFromBlocklist. It then sets the shared label back to the
 * block_this_number text in red.
 */
package app.callscreen.listeners;

import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class UnblockNumberListener implements View.OnClickListener {
    public final BlockToggleListener holder;

    public UnblockNumberListener(BlockToggleListener blockToggleListener){
        holder = blockToggleListener;
    }
    @Override
    public void onClick(View v) {
        holder.contact.isBlocked = false;
        Utils.deleteFromBlocklist(holder.activity, holder.contact.number);
        holder.label.setText(holder.activity.getResources().getString(R.string.block_this_number));
        holder.label.setTextColor(Color.RED);
    }
}
