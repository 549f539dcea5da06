package com.zentelin.callscreen.icalldialer.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter headers for a contact list. Every item that starts a section gets headerHeight of space
 * above it, where its header text is drawn; with sticky set, the header of the section at the top
 * stays pinned and is pushed up by the next one.
 */
public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * getSectionHeader gives the header text for a position (null when it has none); isSection
     * says whether that position starts a section, by default when it has header text.
     */
    public interface SectionCallback {
        CharSequence getSectionHeader(int position);

        default boolean isSection(int position) {
            return getSectionHeader(position) != null;
        }
    }

    private final int headerHeight;
    private final boolean sticky;
    private final SectionCallback callback;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();

    public HeaderItemDecoration(int headerHeight, boolean sticky, SectionCallback callback) {
        this.headerHeight = headerHeight;
        this.sticky = sticky;
        this.callback = callback;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(headerHeight * 0.6f);
        textPaint.setFakeBoldText(true);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && safeIsSection(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        CharSequence previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            CharSequence header = safeHeader(position);
            if (header == null) {
                continue;
            }
            boolean startsSection = safeIsSection(position);
            if (i == 0 && sticky) {
                // The top child's section header stays at the top until the next section's header
                // reaches it and pushes it up.
                int top = Math.max(parent.getPaddingTop(), child.getTop() - headerHeight);
                View next = parent.getChildAt(1);
                if (next != null) {
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && safeIsSection(nextPosition)) {
                        top = Math.min(top, next.getTop() - 2 * headerHeight);
                    }
                }
                drawHeader(canvas, header, left, right, top);
                previous = header;
            } else if (startsSection && !header.equals(previous)) {
                drawHeader(canvas, header, left, right, child.getTop() - headerHeight);
                previous = header;
            }
        }
    }

    private void drawHeader(Canvas canvas, CharSequence header, int left, int right, int top) {
        canvas.drawRect(left, top, right, top + headerHeight, backgroundPaint);
        float baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2f;
        canvas.drawText(header.toString(), left + headerHeight / 2f, baseline, textPaint);
    }

    private CharSequence safeHeader(int position) {
        try {
            return callback.getSectionHeader(position);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private boolean safeIsSection(int position) {
        try {
            return callback.isSection(position);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
