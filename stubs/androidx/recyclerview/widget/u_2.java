// Stand-in for GridLayoutManager.SpanSizeLookup under the app's name (u): c(int) = getSpanSize.
package androidx.recyclerview.widget;

public abstract class u_2 extends GridLayoutManager.SpanSizeLookup {

    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }
}
