/*
 * Row holder with four view fields: a RelativeLayout, a TextView and two ImageViews. The
 * constructor assigns none of them, so whoever creates it must set them before use.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.q1_2;

public final class ContactItemViewHolder extends q1_2 {
    public RelativeLayout contactImage;
    public TextView nameView;
    public ImageView numberView;
    public ImageView selectView;

    public ContactItemViewHolder(View view){
        super(view);
    }
}
