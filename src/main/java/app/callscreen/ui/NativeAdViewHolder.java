/*
 * Holds the card, native ad frame, shimmer placeholder, banner container and content layout for
 * one ad row; the constructor only passes the view on, so every field stays null until it is
 * assigned from outside.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.q1_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdViewHolder extends q1_2 {
    public CardView adCardView;
    public FrameLayout nativeAdContainer;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout bannerContainer;
    public RelativeLayout contentLayout;

    public NativeAdViewHolder(View v) {
        super(v);
    }
}
