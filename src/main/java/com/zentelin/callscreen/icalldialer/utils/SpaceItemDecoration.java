/*
 * Spaces RecyclerView items vertically: each item gets `spacing` below it, and only the item at
 * adapter position 0 also gets `spacing` above it. For example, spacing 16 gives 16 above the
 * first item, 16 between each pair of items and 16 after the last one, with no horizontal inset.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = spacing;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
