package androidx.fragment.app;

import androidx.recyclerview.widget.RecyclerView;

import com.reddit.indicatorfastscroll.FastScrollerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Binds the contacts fast scroller to its list: run on the UI thread, it hands the list, the
 * position-to-letter function, the optional show-indicator filter and the default-scroller flag
 * to {@link FastScrollerView#setupWithRecyclerView}.
 */
public final class e_2 implements Runnable {
    public final FastScrollerView scroller;
    public final RecyclerView recyclerView;
    public final Object indicatorFunction;
    public final Object showIndicator;
    public final boolean useDefaultScroller;

    public e_2(FastScrollerView scroller, RecyclerView recyclerView, Object indicatorFunction, Object showIndicator, boolean useDefaultScroller) {
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.indicatorFunction = indicatorFunction;
        this.showIndicator = showIndicator;
        this.useDefaultScroller = useDefaultScroller;
    }

    @Override
    public final void run() {
        this.scroller.setupWithRecyclerView(this.recyclerView, (Function1) this.indicatorFunction, (Function3) this.showIndicator, this.useDefaultScroller);
    }
}
