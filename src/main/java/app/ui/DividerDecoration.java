/*
 * Draws a coloured background and an icon behind a row as it is dragged sideways, and returns a
 * per-row value that differs for the last adapter position. Subclasses must set the drawables,
 * sizes, colour and paint before any drawing, since f uses them without checks.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DividerDecoration extends androidx.recyclerview.widget.x_2 {
    public ColorDrawable dividerDrawable;
    public Drawable dividerImage;
    public int dividerSize;
    public int dividerPadding;
    public int dividerColor;
    public Paint dividerPaint;

    @Override
    public final void f(Canvas canvas, RecyclerView recyclerView, androidx.recyclerview.widget.q1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.f(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        int topMargin;
        View itemView = viewHolder.a;
        int itemHeight = itemView.getHeight();
        // With no offset and no active drag only the paint rectangle is drawn, and the method
        // returns early without the background or icon.
        if (dX == 0f && !isCurrentlyActive) {
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), dividerPaint);
            super.f(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        dividerDrawable.setColor(dividerColor);
        // The background spans from the row's right edge back by dX; with a dX of -200 it covers
        // the 200 pixels left of that edge.
        dividerDrawable.setBounds(
                itemView.getRight() + (int) dX,
                itemView.getTop(),
                itemView.getRight(),
                itemView.getBottom()
        );
        dividerDrawable.draw(canvas);
        // The icon is centred vertically: a 120-pixel row and a 48-pixel dividerSize give a margin
        // of 36, so the icon spans top+36 to top+84 and ends 36 pixels left of the right edge,
        // dividerPadding pixels wide.
        topMargin = (itemHeight - dividerSize) / 2;
        dividerImage.setBounds(
                itemView.getRight() - topMargin - dividerPadding,
                itemView.getTop() + topMargin,
                itemView.getRight() - topMargin,
                itemView.getTop() + topMargin + dividerSize
        );
        dividerImage.draw(canvas);
        super.f(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final int d(RecyclerView recyclerView, androidx.recyclerview.widget.q1_2 viewHolder) {
        int position = viewHolder.e();
        recyclerView.getAdapter().getItemCount();
        int itemCount = recyclerView.getAdapter().getItemCount();

        // Only the final position gets the first value; every other row gets the second.
        if (position == itemCount - 1) {
            return 66051;
        } else {
            return 1028;
        }
    }
}
