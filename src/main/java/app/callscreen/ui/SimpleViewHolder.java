/*
 * Row holder with a divider and a title text view, both assigned after construction.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

public final class SimpleViewHolder extends androidx.recyclerview.widget.q1_2 {

    public View divider;
    public TextView titleText;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
