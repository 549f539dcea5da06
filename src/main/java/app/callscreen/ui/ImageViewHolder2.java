/*
 * Row holder with two image slots that the constructor leaves unset, so its creator must fill
 * them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder2 extends androidx.recyclerview.widget.q1_2 {
    public ImageView primaryImage, secondaryImage;
    public ImageViewHolder2(final View view) {
        super(view);
    }
}
