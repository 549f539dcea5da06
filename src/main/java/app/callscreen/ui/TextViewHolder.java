/*
 * Holds a single title TextView for one RecyclerView row. The field is left for the adapter to
 * assign.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

  public TextView titleView;
  
  public TextViewHolder(View itemView) {
    super(itemView);
  }
}
