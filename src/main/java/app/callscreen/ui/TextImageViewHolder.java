/*
 * Holder for a row with one text view and one image view; both stay null until assigned.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.q1_2;

public final class TextImageViewHolder extends q1_2 {
    public TextView textView;
    public ImageView imageView;

    public TextImageViewHolder(View itemView) {
        super(itemView);
    }
}
