/*
 * Gives every RecyclerView item a fixed 10-pixel margin on all four sides.
 */
package app.callscreen.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    
    /* Simple RecyclerView item decoration that adds spacing around items */
    
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = 10;
        // Margins add up between items: two neighbours end up 20 pixels apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
