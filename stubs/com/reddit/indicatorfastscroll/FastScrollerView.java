// Working replacement for Indicator Fast Scroll's FastScrollerView (com.reddit.indicatorfastscroll; no registry
// here serves it): a vertical strip of letters. Bound to a RecyclerView, it asks the given function for each
// item's indicator (a letter, e.g. ra.a_2), shows each distinct one once, and when one is touched reports it,
// with the first item position that carries it, to its ItemIndicatorSelectedCallbacks (and scrolls the list
// there itself when the default scroller is on). A = the bound RecyclerView, g() = update the indicators,
// J = an update is posted.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Draws every indicator as a 12 sp letter with fixed padding, taking its text from a CharSequence,
 * a getText() method, a public text field or toString(), so an icon indicator, which the library
 * draws as an icon, shows here as text; styling attributes set in XML go only to LinearLayout and
 * are ignored, unlike the library, which reads them.
 */
public class FastScrollerView extends LinearLayout {

    /** Told which indicator was picked: the indicator, the centre y of its letter, the item position. */
    public interface ItemIndicatorSelectedCallback {
        void onItemIndicatorSelected(Object indicator, int indicatorCenterY, int itemPosition);
    }

    /** One shown letter: its indicator object, its text and the first item position that carries it. */
    public static final class Entry {
        public final Object indicator;
        public final String text;
        public final int position;

        Entry(Object indicator, String text, int position) {
            this.indicator = indicator;
            this.text = text;
            this.position = position;
        }
    }

    public RecyclerView A;
    public boolean J;

    private Object getItemIndicator;
    private Object showIndicator;
    private boolean useDefaultScroller = true;
    private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    private final List<Entry> entries = new ArrayList<>();
    private int selectedIndex = -1;
    private int textColor = 0xFF757575;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postUpdate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            postUpdate();
        }
    };
    private RecyclerView.Adapter<?> observedAdapter;

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
    }

    public void setUseDefaultScroller(boolean useDefaultScroller) {
        this.useDefaultScroller = useDefaultScroller;
    }

    public boolean getUseDefaultScroller() {
        return useDefaultScroller;
    }

    public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
        return itemIndicatorSelectedCallbacks;
    }

    /** The letters shown now, top to bottom. */
    public List<Entry> getItemIndicators() {
        return new ArrayList<>(entries);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Binds the list: getItemIndicator maps an item position to its indicator (null for none);
     * showIndicator (may be null) is asked (indicator, index, count) whether to show one. Both are
     * Kotlin functions (Function1, Function3) or any object with a public invoke method of that arity.
     */
    public void setupWithRecyclerView(RecyclerView recyclerView, Object getItemIndicator, Object showIndicator,
                                      boolean useDefaultScroller) {
        this.A = recyclerView;
        this.getItemIndicator = getItemIndicator;
        this.showIndicator = showIndicator;
        this.useDefaultScroller = useDefaultScroller;
        watch(recyclerView.getAdapter());
        g();
    }

    private void watch(RecyclerView.Adapter<?> adapter) {
        if (observedAdapter == adapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    private void postUpdate() {
        if (J) {
            return;
        }
        J = true;
        post(() -> {
            g();
            J = false;
        });
    }

    /** Rebuilds the letters from the bound list's current items. */
    public void g() {
        entries.clear();
        RecyclerView recyclerView = A;
        if (recyclerView != null && getItemIndicator != null) {
            watch(recyclerView.getAdapter());
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            List<String> seen = new ArrayList<>();
            for (int position = 0; position < count; position++) {
                Object indicator;
                try {
                    indicator = call(getItemIndicator, position);
                } catch (RuntimeException e) {
                    indicator = null;
                }
                if (indicator == null) {
                    continue;
                }
                String text = textOf(indicator);
                if (text.isEmpty() || seen.contains(text)) {
                    continue;
                }
                seen.add(text);
                entries.add(new Entry(indicator, text, position));
            }
            if (showIndicator != null) {
                List<Entry> shown = new ArrayList<>();
                for (int i = 0; i < entries.size(); i++) {
                    Object keep = call(showIndicator, entries.get(i).indicator, i, entries.size());
                    if (!Boolean.FALSE.equals(keep)) {
                        shown.add(entries.get(i));
                    }
                }
                entries.clear();
                entries.addAll(shown);
            }
        }
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (Entry entry : entries) {
            TextView letter = new TextView(getContext());
            letter.setText(entry.text);
            letter.setTextColor(textColor);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            letter.setGravity(Gravity.CENTER);
            int pad = (int) (2 * density);
            letter.setPadding(4 * pad, pad, 4 * pad, pad);
            addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        selectedIndex = -1;
    }

    private static Object call(Object function, Object... args) {
        if (args.length == 1 && function instanceof Function1) {
            return ((Function1) function).invoke(args[0]);
        }
        if (args.length == 3 && function instanceof Function3) {
            return ((Function3) function).invoke(args[0], args[1], args[2]);
        }
        for (Method method : function.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(function, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + function);
    }

    private static String textOf(Object indicator) {
        if (indicator instanceof CharSequence) {
            return indicator.toString();
        }
        try {
            Method getText = indicator.getClass().getMethod("getText");
            Object text = getText.invoke(indicator);
            if (text != null) {
                return text.toString();
            }
        } catch (ReflectiveOperationException ignored) {
            // no getText(): fall back to a public "text" field or toString()
        }
        try {
            Object text = indicator.getClass().getField("text").get(indicator);
            if (text != null) {
                return text.toString();
            }
        } catch (ReflectiveOperationException ignored) {
            // no text field
        }
        return indicator.toString();
    }

    /** Picks the letter at index (as a touch on it does): reports it and, with the default scroller, scrolls. */
    public void selectItemIndicator(int index) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        selectedIndex = index;
        Entry entry = entries.get(index);
        View letter = index < getChildCount() ? getChildAt(index) : null;
        int centerY = letter == null ? 0 : letter.getTop() + letter.getHeight() / 2;
        for (ItemIndicatorSelectedCallback callback : new ArrayList<>(itemIndicatorSelectedCallbacks)) {
            callback.onItemIndicatorSelected(entry.indicator, centerY, entry.position);
        }
        if (useDefaultScroller && A != null) {
            A.scrollToPosition(entry.position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = indexAt((int) event.getY());
            if (index != -1 && index != selectedIndex) {
                selectItemIndicator(index);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selectedIndex = -1;
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int indexAt(int y) {
        int count = getChildCount();
        if (count == 0) {
            return -1;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return y < getChildAt(0).getTop() ? 0 : count - 1;
    }
}
