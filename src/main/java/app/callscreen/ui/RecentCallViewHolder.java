/*
 * Row holder for the recent calls list. Its fields start null and are filled by
 * RecentCallsAdapter.h before g reads them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RecentCallViewHolder extends androidx.recyclerview.widget.q1_2 {

    public ImageView infoIcon;
    public LinearLayout contentLayout;
    public TextView dateText;
    public TextView nameText;
    public View divider;
    public TextView typeText;

    public RecentCallViewHolder(View view) {
        super(view);
    }
}
