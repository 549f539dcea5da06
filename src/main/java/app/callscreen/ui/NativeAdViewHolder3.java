/*
 * Holds the five views of a native ad row; BackgroundAdapter.h fills these fields from
 * native_ads_layout, and g toggles them and passes them to showNativeLargeApp.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdViewHolder3 extends androidx.recyclerview.widget.q1_2 {
    public CardView cardMain;
    public RelativeLayout layoutContainer;
    public RelativeLayout bannerPlace;
    public FrameLayout googleNativeContainer;
    public ShimmerFrameLayout shimmerLayout;

    public NativeAdViewHolder3(View view) {
        super(view);
    }
}
