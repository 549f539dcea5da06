/*
 * Handles the buttons of a downloaded ringtone's choice dialog, selected by action. Action 0 plays
 * the file in a player dialog; any other value sets it as the ringtone. The MediaPlayer and
 * Handler are stored on the owning RingtoneAdapter, reached as host.owner, rather than in this
 * listener. Paths are built as ringtoneFolder/ringtoneName.mp3, the same path
 * RingtoneItemClickListener checks for before showing the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

import app.callscreen.listeners.MediaSeekBarListener;
import app.callscreen.listeners.SimDialogCancelListener;

import java.io.File;

public final class RingtoneDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * RingtoneItemClickListener passes 0 for the play button and 1 for the set button.
   */
  public final int action;
  public final RingtoneItemClickListener host;
  public final String ringtoneName;

    public RingtoneDialogClickListener(RingtoneItemClickListener host, String ringtoneName, final int action) {
        this.action = action;
        this.host = host;
        this.ringtoneName = ringtoneName;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int n) {
        RingtoneAdapter adapter;
        switch(action) {
            case 0: {
                dialogInterface.dismiss();
                // A new Handler replaces any earlier one on the adapter before this playback
                // starts.
                host.owner.handler = new Handler();
                adapter = host.owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                View dialogView = View.inflate(adapter.context, R.layout.play_ringtone, null);
                builder.setView(dialogView);
                // Back presses and outside touches do not cancel this dialog, so the close button
                // is the way out.
                builder.setCancelable(false);
                builder.setOnCancelListener(new SimDialogCancelListener(1, this));
                AlertDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                SeekBar seekBar = (SeekBar) r81.h(0, dialog.getWindow(), dialogView, R.id.seek_bar);
                TextView passedText = dialogView.findViewById(R.id.tv_pass);
                TextView dueText = dialogView.findViewById(R.id.tv_due);
                Button closeButton = dialogView.findViewById(R.id.close);
                ImageView playButton = dialogView.findViewById(R.id.play_song);
                ImageView pauseButton = dialogView.findViewById(R.id.pause_song);
                ((TextView) dialogView.findViewById(R.id.song_name)).setText(ringtoneName);
                closeButton.setOnClickListener(new CancelDialogListener(this, dialog));
                seekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(1, this));
                // Playback starts right away, so the pause control is shown and the play control
                // hidden.
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                MediaPlayer player = new MediaPlayer();
                adapter.player = player;
                // prepare() runs synchronously. On any exception, the player is released,
                // adapter.player is cleared and the method returns before the dialog is shown.
                try {
                    player.setDataSource(adapter.ringtoneFolder + "/" + ringtoneName + ".mp3");
                    adapter.player.prepare();
                    adapter.player.start();
                } catch(Exception exception) {
                    exception.printStackTrace();
                    player.release();
                    adapter.player = null;
                    return;
                }

                adapter.player.start();
                // The labels are filled once before the periodic updates start, so the dialog
                // opens with current times.
                adapter.updateProgressLabels(passedText, dueText);
                adapter.startProgressUpdates(seekBar, passedText, dueText);
                // Each control listener carries this instance plus the views it toggles, so play
                // and pause can swap visibility.
                playButton.setOnClickListener(new PlayerControlListener(this, pauseButton, playButton, passedText, dueText, seekBar));
                pauseButton.setOnClickListener(new PausePlayerListener(this, playButton, pauseButton));
                dialog.show();
                break;
            }
            default: {
                // Settings.System.canWrite gates the ringtone change. When it is false, the dialog
                // is dismissed and the system write-settings screen for this package is opened for
                // result with request code 102.
                boolean canWrite = Settings.System.canWrite(host.owner.context);
                adapter = host.owner;
                if(canWrite) {
                    adapter.setAsRingtone(new File(adapter.ringtoneFolder + "/" + ringtoneName + ".mp3"));
                }
                else {
                    dialogInterface.dismiss();
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + adapter.context.getPackageName()));
                    adapter.activity.startActivityForResult(intent, 102);
                }
            }
        }
    }



}
