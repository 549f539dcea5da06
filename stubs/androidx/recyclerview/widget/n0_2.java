// Stand-in for RecyclerView.Adapter under the app's name (n0): the app's adapters implement
// a() = getItemCount, b(int) = getItemId, c(int) = getItemViewType, g = onBindViewHolder,
// h = onCreateViewHolder; d() = notifyDataSetChanged, e(int) = notifyItemInserted,
// f(int) = notifyItemRemoved.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Forwards each RecyclerView.Adapter callback to a short-named method that subclasses implement,
 * and stores the view type in the holder's m when it creates or binds a holder.
 */
public abstract class n0_2 extends RecyclerView.Adapter<q1_2> {

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemInserted(position);
    }

    public final void f(int position) {
        notifyItemRemoved(position);
    }

    public abstract void g(q1_2 holder, int position);

    public abstract q1_2 h(int viewType, RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(q1_2 holder, int position) {
        holder.m = holder.getItemViewType();
        g(holder, position);
    }

    @Override
    public final q1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        q1_2 holder = h(viewType, (RecyclerView) parent);
        holder.m = viewType;
        return holder;
    }
}
