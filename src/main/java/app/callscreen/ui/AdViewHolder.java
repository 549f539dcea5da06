/*
 * Holds the views of one ad row in a RecyclerView list. The constructor only passes the row view
 * to its superclass, so the public view fields stay null until the adapter assigns them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdViewHolder extends androidx.recyclerview.widget.q1_2 {
  
  public FrameLayout nativeAdContainer;
  public RelativeLayout bannerLayout;
  public CardView cardLayout;
  public ShimmerFrameLayout shimmerLayout;
  public RelativeLayout rectLayout;
  
  public AdViewHolder(View view) {
    super(view);
  }
}
