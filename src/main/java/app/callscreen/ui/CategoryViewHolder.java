/*
 * Holds the item layout and the icon, check, download and premium image views for one category
 * tile; the constructor only passes the view on, so every field stays null until it is assigned.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.q1_2;

public final class CategoryViewHolder extends q1_2 {
    public RelativeLayout itemLayout;
    public ImageView iconImage;
    public ImageView checkIcon;
    public ImageView downloadIcon;
    public ImageView premiumIcon;

    public CategoryViewHolder(View v) {
        super(v);
    }
}
