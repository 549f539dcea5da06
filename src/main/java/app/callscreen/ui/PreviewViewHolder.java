/*
 * Holds the preview image, premium badge and title views for one row. The constructor assigns none
 * of them, so they stay null until set.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PreviewViewHolder extends androidx.recyclerview.widget.q1_2 {

    public ImageView previewImage, premiumImage;
    public TextView titleText;

    public PreviewViewHolder(View view) {
        super(view);
    }

}
