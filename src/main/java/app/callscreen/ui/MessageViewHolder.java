/*
 * Holds the views of one list row: an animation, two icons, a title, a subtitle, an action button
 * and two layouts. The constructor only passes the row view to its superclass, and the fields
 * start null until the adapter assigns them.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class MessageViewHolder extends androidx.recyclerview.widget.q1_2 {

  public LottieAnimationView animationView;
  public ImageView iconView;
  public ImageView secondIconView;
  public TextView title;
  public TextView subTitle;
  public Button actionButton;
  public LinearLayout itemLayout;
  public LinearLayout actionLayout;
  
  public MessageViewHolder(View itemView) {
    super(itemView);
  }
}
