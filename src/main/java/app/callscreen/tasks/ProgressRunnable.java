package app.callscreen.tasks;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callscreen.ui.RingtoneAdapter;

/**
 * Once a second moves the ringtone preview's seek bar and labels to the player's position, and
 * posts itself again on the adapter's handler while the player exists. stopPlayer removes it.
 * kind is the caller's task id (10 for the ringtone preview).
 */
public final class ProgressRunnable implements Runnable {
    public final RingtoneAdapter adapter;
    public final SeekBar seekBar;
    public final TextView elapsedText;
    public final TextView durationText;
    public final int kind;

    public ProgressRunnable(RingtoneAdapter adapter, SeekBar seekBar, TextView elapsedText, TextView durationText, int kind) {
        this.adapter = adapter;
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer player = this.adapter.player;
        if (player == null) {
            return;
        }
        // The seek bar range is whole seconds, as set by startProgressUpdates.
        this.seekBar.setProgress(player.getCurrentPosition() / 1000);
        this.adapter.updateProgressLabels(this.elapsedText, this.durationText);
        if (this.adapter.handler != null) {
            this.adapter.handler.postDelayed(this, 1000);
        }
    }
}
