package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that keeps only the item view. The constructor leaves titleView null.
 */
public final class WallpaperViewHolder extends androidx.recyclerview.widget.q1_2 {
    public TextView titleView;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
