/*
 * Holds the three views of one blocked-number row; the constructor leaves them null and
 * MixedItemAdapter assigns them after inflating the row.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BlockedNumberViewHolder extends RecyclerView.ViewHolder {

    public TextView numberText;
    public TextView nameText;
    public ImageView removeButton;

    public BlockedNumberViewHolder(View itemView) {
        super(itemView);
    }
}
