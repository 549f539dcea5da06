/*
 * Pause handler for the ringtone preview: shows the play icon, hides the pause icon and pauses the
 * MediaPlayer on the adapter reached through owner.host. The pause is skipped when that player is
 * null.
 */
package app.callscreen.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public final class PausePlayerListener implements View.OnClickListener {
    public PausePlayerListener(RingtoneDialogClickListener owner, ImageView playIcon, ImageView pauseIcon) {
        this.owner = owner;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    public final RingtoneDialogClickListener owner;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    @Override
    public void onClick(View view){
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
        MediaPlayer player = owner.host.adapter.player;
        if (player != null) {
            player.pause();
        }
    }
}
