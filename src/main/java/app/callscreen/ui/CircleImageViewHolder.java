/*
 * Holds the views of a row with a circular image, title, subtitle, icon and label; the constructor
 * only passes the view up, so the fields stay null until assigned.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleImageViewHolder extends androidx.recyclerview.widget.q1_2 {
    public CircleImageView image;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView labelView;

    public CircleImageViewHolder(View view) {
        super(view);
    }
}
