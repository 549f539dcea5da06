/*
 * Holds the label, thumbnail, container and the download, lock and check icons for one button row;
 * the constructor only passes the view to q1_2, so every field stays null until it is assigned
 * from outside.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.q1_2;

public final class ButtonViewHolder extends q1_2 {
    public TextView label;
    public ImageView downloadIcon;
    public ImageView thumbnail;
    public RelativeLayout container;
    public ImageView lockIcon;
    public ImageView checkIcon;

    public ButtonViewHolder(View v) {
        super(v);
    }
}
