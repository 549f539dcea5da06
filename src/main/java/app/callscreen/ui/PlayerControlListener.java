/*
 * Play handler for the ringtone preview. It sets the two icons' visibility and starts the
 * adapter's MediaPlayer. It then calls updateProgressLabels and startProgressUpdates with the time
 * view, duration view and seek bar captured at construction.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class PlayerControlListener implements View.OnClickListener {
    public PlayerControlListener(RingtoneDialogClickListener owner, ImageView playIcon, ImageView pauseIcon, TextView timeView, TextView durationView, SeekBar seekBar) {
        this.owner = owner;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.timeView = timeView;
        this.durationView = durationView;
        this.seekBar = seekBar;
    }

    public final RingtoneDialogClickListener owner;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final TextView timeView;
    public final TextView durationView;
    public final SeekBar seekBar;

    @Override
    public void onClick(View view){
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
        // Unlike PausePlayerListener there is no null test, so the adapter's player must already
        // exist when this button is tapped.
        owner.host.adapter.player.start();
        owner.host.adapter.updateProgressLabels(timeView, durationView);
        owner.host.adapter.startProgressUpdates(seekBar, timeView, durationView);
    }
}
