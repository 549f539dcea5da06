/*
 * Holds references to a ringtone row's avatar, check, play and pause images and three text views.
 * The constructor only passes itemView to the superclass, so each field stays null until assigned.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RingtoneViewHolder extends androidx.recyclerview.widget.q1_2 {
  public CircleImageView avatar;
  public ImageView checkImage;
  public TextView firstNameText;
  public TextView nameText;
  public ImageView playImage;
  public ImageView pauseImage;
  public TextView subtitleText;

  public RingtoneViewHolder( View itemView) {
    super(itemView);
  }


}
