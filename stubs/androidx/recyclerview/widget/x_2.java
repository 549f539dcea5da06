// Stand-in for ItemTouchHelper.Callback under the app's name (x): d = getMovementFlags,
// f = onChildDraw; anchor is the callback's cached scroll speed (-1 until first measured).
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class x_2 extends ItemTouchHelper.Callback {
    public int anchor = -1;

    public abstract int d(RecyclerView recyclerView, q1_2 viewHolder);

    public void f(Canvas canvas, RecyclerView recyclerView, q1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, (q1_2) viewHolder);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        f(c, recyclerView, (q1_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    // The app's subclasses only swipe; a drag never moves a row.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // The app's subclasses handle no swipe of their own; the row is redrawn by its adapter.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        RecyclerView.Adapter adapter = viewHolder.getBindingAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
        }
    }
}
