/*
 * Plain holder of four image views and a label for one row; its fields stay null until the
 * creating adapter assigns them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViewHolder extends androidx.recyclerview.widget.q1_2 {
    public ImageView iconAnswer;
    public ImageView iconDecline;
    public ImageView iconMain;
    public ImageView iconStatus;
    public TextView labelView;

    public IconViewHolder(View view) {
        super(view);
    }
}
