/*
 * Serves seek bars on three screens: mode picks which type target is cast to and which of the
 * three callbacks act.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.callscreen.ui.RingtoneDialogClickListener;
import app.callscreen.ui.RingtonePreviewListener;

import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /* SeekBar listener shared by several screens; the mode selects the target type. */

    public final int mode; // 0 = FlashSettingActivity, 1 = RingtoneDialogClickListener, otherwise RingtonePreviewListener
    public final Object target;

    public MediaSeekBarListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only modes 1 and other values react to progress; mode 0 does nothing here.
        switch (mode) {
            case 0:
                // FlashSettingActivity — no-op
                break;
            case 1:
                // RingtoneDialogClickListener
                RingtoneDialogClickListener dialog = (RingtoneDialogClickListener) target;
                MediaPlayer mediaPlayer = dialog.host.adapter.player;
                // Only drags by the user seek; progress changes made in code are ignored, so
                // updating the bar from the player does not seek again.
                if (mediaPlayer != null && fromUser) {
                    // Progress counts seconds and seekTo takes milliseconds: a progress of 5 seeks
                    // to 5000.
                    mediaPlayer.seekTo(progress * 1000);
                }
                break;
            default:
                // RingtonePreviewListener
                RingtonePreviewListener preview = (RingtonePreviewListener) target;
                MediaPlayer player = preview.owner.adapter.player;
                if (player != null && fromUser) {
                    player.seekTo(progress * 1000);
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only mode 0 acts here: touching the bar stops the running blink test.
        switch (mode) {
            case 0:
                FlashSettingActivity activity = (FlashSettingActivity) target;
                activity.stopBlinkTest();
                break;
            case 1:
                // RingtoneDialogClickListener — no-op
                break;
            case 2:
                // RingtonePreviewListener — no-op
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Modes 1 and 2 do nothing when the drag ends; values other than 0 to 2 match no case in
        // this callback or in onStartTrackingTouch.
        switch (mode) {
            case 0:
                FlashSettingActivity activity = (FlashSettingActivity) target;
                // The saved intensity never falls below 1: a progress of 0 or 1 gives 1, and 7
                // gives 7.
                if (seekBar.getProgress() > 1) {
                    activity.intensity = seekBar.getProgress();
                } else {
                    activity.intensity = 1;
                }
                break;
            case 1:
                // RingtoneDialogClickListener — no-op
                break;
            case 2:
                // RingtonePreviewListener — no-op
                break;
        }
    }
}
