/*
 * Resumes ringtone preview playback on a click. It makes playIcon visible and hides pauseIcon,
 * then starts the player held by the adapter reached through RingtonePreviewListener's owner.
 * Finally it refreshes the elapsed and duration labels and starts the seek bar updates.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class PlaybackClickListener implements View.OnClickListener {

    public final RingtonePreviewListener owner;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final TextView elapsedText;
    public final TextView durationText;
    public final SeekBar seekBar;

    public PlaybackClickListener(RingtonePreviewListener listener, ImageView playIcon, ImageView pauseIcon, TextView elapsedText, TextView durationText, SeekBar seekBar) {
        this.owner = listener;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View view) {
        this.playIcon.setVisibility(View.VISIBLE);
        this.pauseIcon.setVisibility(View.GONE);
        RingtonePreviewListener listener = this.owner;
        listener.owner.adapter.player.start();
        RingtoneAdapter adapter = listener.owner.adapter;
        TextView elapsed = this.elapsedText;
        TextView duration = this.durationText;
        // The labels are refreshed once after the player starts. The same two labels and the seek
        // bar are then passed on to startProgressUpdates.
        adapter.updateProgressLabels(elapsed, duration);
        listener.owner.adapter.startProgressUpdates(this.seekBar, elapsed, duration);
    }
}
