/*
 * View holder with fields for a card layout, an icon and a title. The constructor only passes
 * itemView on, so the fields stay null until assigned.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
  public RelativeLayout cardLayout;
  public ImageView iconImage;
  public TextView titleText;

  public LanguageViewHolder(View itemView) {
    super(itemView);
  }
}
