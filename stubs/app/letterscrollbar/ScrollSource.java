// Stand-in for Indicator Fast Scroll's picked indicator (FastScrollItemIndicator) under the app's
// name (app.letterscrollbar.ScrollSource): wraps the indicator object the fast scroller reports.
package app.letterscrollbar;

public final class ScrollSource {
    public final Object indicator;

    public ScrollSource(Object indicator) {
        this.indicator = indicator;
    }
}
