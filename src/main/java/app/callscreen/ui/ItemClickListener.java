/*
 * Click handler for one category row. It forwards the position captured at construction to the
 * owner's extra, which must implement CategoryListener or the cast throws.
 */
package app.callscreen.ui;

import android.view.View;

import callbacks.CategoryListener;

public final class ItemClickListener implements View.OnClickListener {

    public final MixedListAdapter owner;
    public final int position;

    public ItemClickListener(MixedListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((CategoryListener) owner.extra).onCategorySelected(position);
    }
}
