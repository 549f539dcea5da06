// Working replacement for SegmentedControl (segmented_control.widget.custom.android.com.segmentedcontrol; no
// registry here serves it): a row of segments, one selected. The labels come from android:entries (a string
// array) in the layout or from setSegments; a click selects the segment and reports it to every
// OnSegmentClickListener.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentClickListener;

public class SegmentedControl extends LinearLayout {
    private final List<OnSegmentClickListener> listeners = new ArrayList<>();
    private final List<CharSequence> segments = new ArrayList<>();
    private int selectedSegment = -1;
    private int selectionAnimationDuration;
    private int selectedColor = 0xFF2196F3;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            if (entries != null) {
                segments.addAll(Arrays.asList(entries));
            }
        }
        rebuild();
    }

    public void setSegments(List<? extends CharSequence> labels) {
        segments.clear();
        segments.addAll(labels);
        rebuild();
    }

    public void addSegments(CharSequence[] labels) {
        segments.addAll(Arrays.asList(labels));
        rebuild();
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public CharSequence getSegmentText(int position) {
        return segments.get(position);
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        refreshSelection();
    }

    public void setSelectionAnimationDuration(int duration) {
        this.selectionAnimationDuration = duration;
    }

    public int getSelectionAnimationDuration() {
        return selectionAnimationDuration;
    }

    public void setSelectedSegment(int position) {
        this.selectedSegment = position;
        refreshSelection();
    }

    public int getLastSelectedAbsolutePosition() {
        return selectedSegment;
    }

    public void addOnSegmentClickListener(OnSegmentClickListener listener) {
        listeners.add(listener);
    }

    public void removeOnSegmentClickListener(OnSegmentClickListener listener) {
        listeners.remove(listener);
    }

    /** What a click on the segment does: select it and tell the listeners. */
    public void clickSegment(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        setSelectedSegment(position);
        SegmentViewHolder holder = new SegmentViewHolder(position, segments.get(position), getChildAt(position));
        for (OnSegmentClickListener listener : new ArrayList<>(listeners)) {
            listener.onSegmentClick(holder);
        }
    }

    private void rebuild() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < segments.size(); i++) {
            final int position = i;
            TextView segment = new TextView(getContext());
            segment.setText(segments.get(i));
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padH = (int) (16 * density);
            int padV = (int) (6 * density);
            segment.setPadding(padH, padV, padH, padV);
            segment.setClickable(true);
            segment.setOnClickListener(v -> clickSegment(position));
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshSelection();
    }

    private void refreshSelection() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedSegment;
            segment.setSelected(selected);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16 * density);
            background.setStroke((int) Math.max(1, density), selectedColor);
            background.setColor(selected ? selectedColor : Color.TRANSPARENT);
            segment.setBackground(background);
            segment.setTextColor(selected ? Color.WHITE : selectedColor);
        }
    }
}
