/*
 * Holds the views of one ad row; its fields stay null until the creating adapter assigns them
 * right after construction, as CallButtonAdapter.h does.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdViewHolder2 extends androidx.recyclerview.widget.q1_2 {
    public RelativeLayout bannerLayout;
    public CardView cardLayout;
    public RelativeLayout contentLayout;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;

    public AdViewHolder2(View view) {
        super(view);
    }
}
