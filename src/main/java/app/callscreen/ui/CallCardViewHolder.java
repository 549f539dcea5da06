/*
 * Holds references to a call card row's image and layout views; the constructor only passes the
 * view up, so the code that creates the holder must assign these fields before binding reads them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CallCardViewHolder extends androidx.recyclerview.widget.q1_2 {
    public ImageView declineIcon;
    public LinearLayout callerLayout;
    public RelativeLayout nameLayout;
    public ImageView avatarView;
    public RelativeLayout actionLayout;
    public ImageView callTypeIcon;
    public ImageView speakerIcon;
    public ImageView downloadedIcon;

    public CallCardViewHolder(final View view) {
        super(view);
    }
}
