/*
 * Handles a tap on a blocked-number row's delete control. It reads the number at the stored
 * position from the adapter's payload list and passes it to Utils.deleteBlockedNumber1 with the
 * adapter's source as the Context. It then removes that entry from the list, refreshes the
 * adapter, and asks Call_Blocker_Activity to choose between the list and the empty text. The
 * position is fixed at construction, so it must still index the same entry when the tap arrives.
 */
package app.callscreen.ui;

import android.content.Context;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;
import com.zentelin.callscreen.icalldialer.model.BlockedNumber;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.ArrayList;

public final class BlockedNumberDeleteListener implements View.OnClickListener {
    public final MixedItemAdapter owner;
    public final int position;

    public BlockedNumberDeleteListener(final MixedItemAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The payload is cast unchecked to a list of BlockedNumber. A null payload leaves id null,
        // and that null still reaches the delete helper.
        ArrayList<BlockedNumber> blockedNumberItem = (ArrayList<BlockedNumber>) owner.payload;
        BlockedNumber obj = null;
        if (blockedNumberItem != null) {
            obj = blockedNumberItem.get(position);
        }
        String id = obj != null ? obj.getNumber() : null;
        Utils.deleteBlockedNumber1((Context) owner.source, id);

        // Removal comes after the delete so the number is read before its index disappears. Later
        // entries shift down by one, which is why the whole set is refreshed next.
        if (owner.payload != null) {
            ((ArrayList) owner.payload).remove(position);
        }

        // owner.source must be a Call_Blocker_Activity, or the cast below throws.
        owner.notifyDataSetChanged();
        // After the last delete the empty message replaces the list, as in Call_Blocker_Activity.onCreate.
        ((Call_Blocker_Activity) owner.source).showListOrEmptyText();
    }

}
