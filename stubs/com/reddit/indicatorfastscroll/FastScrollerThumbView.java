// Working replacement for Indicator Fast Scroll's FastScrollerThumbView (com.reddit.indicatorfastscroll; no
// registry here serves it): beside a FastScrollerView, it shows the letter last picked there as a bubble at
// the letter's height.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the picked letter in a fixed translucent circle of 36 dp with 18 sp text; any styling
 * attributes set in XML go only to FrameLayout and are ignored, unlike the library's thumb view,
 * which reads them.
 */
public class FastScrollerThumbView extends FrameLayout implements FastScrollerView.ItemIndicatorSelectedCallback {
    private final TextView thumb;
    private FastScrollerView fastScrollerView;

    public FastScrollerThumbView(Context context) {
        this(context, null);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumb = new TextView(context);
        thumb.setGravity(Gravity.CENTER);
        thumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(0x33000000);
        thumb.setBackground(bubble);
        int size = (int) (36 * density);
        addView(thumb, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        thumb.setVisibility(View.INVISIBLE);
    }

    public void setTextColor(int color) {
        thumb.setTextColor(color);
    }

    /** The letter the bubble shows now ("" before any pick). */
    public CharSequence getThumbText() {
        return thumb.getText();
    }

    public void setupWithFastScroller(FastScrollerView fastScrollerView) {
        if (this.fastScrollerView != null) {
            this.fastScrollerView.getItemIndicatorSelectedCallbacks().remove(this);
        }
        this.fastScrollerView = fastScrollerView;
        fastScrollerView.getItemIndicatorSelectedCallbacks().add(this);
    }

    @Override
    public void onItemIndicatorSelected(Object indicator, int indicatorCenterY, int itemPosition) {
        String text = "";
        if (fastScrollerView != null) {
            for (FastScrollerView.Entry entry : fastScrollerView.getItemIndicators()) {
                if (entry.indicator == indicator || entry.indicator.equals(indicator)) {
                    text = entry.text;
                    break;
                }
            }
        }
        thumb.setText(text);
        thumb.setTranslationY(Math.max(0, indicatorCenterY - thumb.getHeight() / 2f));
        thumb.setVisibility(View.VISIBLE);
    }
}
