package app.callscreen.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * Pause button of the ringtone preview player: shows the play icon again and pauses the adapter's
 * player when there is one.
 */
public final class PauseClickListener implements View.OnClickListener {
    public final RingtonePreviewListener owner;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PauseClickListener(RingtonePreviewListener owner, ImageView playIcon, ImageView pauseIcon) {
        this.owner = owner;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public void onClick(View view) {
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
        MediaPlayer player = owner.owner.adapter.player;
        if (player != null) {
            player.pause();
        }
    }
}
