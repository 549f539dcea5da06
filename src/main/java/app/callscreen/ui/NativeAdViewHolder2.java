package app.callscreen.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.q1_2;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor assigns none of these view fields, so whoever inflates the row must set each one
 * before it is bound.
 */
public final class NativeAdViewHolder2 extends q1_2 {
    public RelativeLayout bannerContainer;
    public CardView adCardView;
    public RelativeLayout contentLayout;
    public FrameLayout nativeAdContainer;
    public ShimmerFrameLayout shimmerLayout;

    public NativeAdViewHolder2(View itemView) {
        super(itemView);
    }
}
