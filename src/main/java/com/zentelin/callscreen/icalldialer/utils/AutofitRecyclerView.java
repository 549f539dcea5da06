/*
 * A RecyclerView with a one-column grid layout that can swap itself for a separate empty view. A
 * single data observer moves between adapters as setAdapter is called. The view is checked
 * whenever the adapter reports a full change, a new adapter is set, or a new empty view is given.
 * setEmptyView and setAdapter can be called in either order, because each one checks visibility
 * against the current state.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutofitRecyclerView extends RecyclerView {
    private GridLayoutManager manager;

    /**
     * Stays -1 when the XML gives no android:columnWidth.
     */
    private int columnWidth = -1;
    private View emptyView;

    public AutofitRecyclerView(Context context) {
        super(context, null);
        init(context, null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of the TypedArray matches the single attribute asked for here.
            int[] attrsArray = new int[]{
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            // The TypedArray must be recycled after reading.
            array.recycle();
        }
        // A span count of 1 gives a single-column list.
        manager = new GridLayoutManager(context,1);
        setLayoutManager(manager);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }


    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Applies the current adapter's item count to the new view at once.
        emptyObserver.onChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            try {
                // Detaches the observer from the old adapter, so that adapter's changes can no
                // longer toggle this view's visibility.
                oldAdapter.unregisterAdapterDataObserver(emptyObserver);
            } catch (IllegalStateException ignored) {
                // The previous adapter was set without this observer.
            }
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Syncs visibility for the new adapter. With a null adapter nothing changes.
        emptyObserver.onChanged();
    }

    // Shows the empty view instead of the list while the adapter has no items.
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        // Only onChanged is overridden, so visibility follows notifyDataSetChanged calls and not
        // item-range notifications.
        @Override
        public void onChanged() {
            try {
                Adapter adapter = getAdapter();
                // Without an adapter or an empty view, both visibilities stay as they are.
                if (adapter != null && emptyView != null) {
                    if (adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        AutofitRecyclerView.this.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        AutofitRecyclerView.this.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception e){

            }
        }
    };

}
