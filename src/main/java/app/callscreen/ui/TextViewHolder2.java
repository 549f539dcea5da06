/*
 * Holds a title and a subtitle text view, both null until the creating adapter assigns them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends androidx.recyclerview.widget.q1_2 {
    public TextView subtitleView;
    public TextView titleView;

    public TextViewHolder2(View view) {
        super(view);
    }
}
