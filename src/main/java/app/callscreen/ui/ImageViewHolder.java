/*
 * Holds one image grid cell: a thumbnail plus download, premium and done badges. The adapter fills
 * these fields after construction.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends androidx.recyclerview.widget.q1_2 {

  public ImageView thumbnail;
  public ImageView downloadIcon;
  public ImageView premiumIcon;
  public ImageView doneIcon;
  
  public ImageViewHolder(View itemView) {
    super(itemView);
  }
}
