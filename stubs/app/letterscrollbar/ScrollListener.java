// Stand-in for Indicator Fast Scroll's FastScrollerView.ItemIndicatorSelectedCallback under the
// app's name (app.letterscrollbar.ScrollListener): told which letter was picked, the centre y of
// its letter and the first list position carrying it.
package app.letterscrollbar;

import com.reddit.indicatorfastscroll.FastScrollerView;

public interface ScrollListener extends FastScrollerView.ItemIndicatorSelectedCallback {
    void onScrolled(ScrollSource source, int newY, int position);

    @Override
    default void onItemIndicatorSelected(Object indicator, int indicatorCenterY, int itemPosition) {
        onScrolled(new ScrollSource(indicator), indicatorCenterY, itemPosition);
    }
}
