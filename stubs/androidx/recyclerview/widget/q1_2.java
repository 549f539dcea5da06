// Stand-in for RecyclerView.ViewHolder under the app's name (q1): a holds itemView,
// e() the adapter position, m the view type (set by n0_2 when it creates and binds the holder).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class q1_2 extends RecyclerView.ViewHolder {
    public final View a;
    public int m;

    public q1_2(View view) {
        super(view);
        this.a = view;
    }

    public final int e() {
        return getAdapterPosition();
    }
}
