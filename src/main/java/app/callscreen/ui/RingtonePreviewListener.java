/*
 * Dialog button handler with two behaviours, chosen by the action value. Action 0 opens a player
 * dialog and starts playing the named ringtone's mp3 from the adapter's ringtone folder, wiring
 * the seek bar, play, pause and close controls. Any other action sets that file as the ringtone
 * when the app may write system settings. Otherwise it sends the user to the write-settings
 * screen. The Handler and MediaPlayer it creates are stored on the adapter, where the progress
 * helpers and control listeners reach them.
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

import java.io.File;

public final class RingtonePreviewListener implements DialogInterface.OnClickListener {
  
  /**
   * 0 selects playback preview. Every other value selects "set as ringtone".
   */
  public final int action;
  public final RingtoneClickListener owner;
  public final String ringtoneName;
  
  public RingtonePreviewListener(RingtoneClickListener owner, String ringtoneName, int action) {
    this.action = action;
    this.owner = owner;
    this.ringtoneName = ringtoneName;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.action) {
      case 0:
        dialogInterface.dismiss();
        // A fresh Handler replaces the adapter's previous one on each preview.
        owner.adapter.handler = new Handler();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(owner.adapter.context);
        View mView = View.inflate(owner.adapter.context, R.layout.play_ringtone, null);
        mBuilder.setView(mView);
        AlertDialog alertDialog = mBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        SeekBar mediaSeekBar = (SeekBar) r81.h(0, alertDialog.getWindow(), mView, R.id.seek_bar);
        TextView progress = mView.findViewById(R.id.tv_pass);
        TextView duration = mView.findViewById(R.id.tv_due);
        Button mCloseButton = mView.findViewById(R.id.close);
        ImageView playSongBtn = mView.findViewById(R.id.play_song);
        ImageView pauseSong = mView.findViewById(R.id.pause_song);
        TextView songName = mView.findViewById(R.id.song_name);
        songName.setText(ringtoneName);
        mCloseButton.setOnClickListener(new ClosePreviewListener(this, alertDialog));
        mediaSeekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(2, this));
        // The dialog opens in the playing state, so the pause button shows and the play button is
        // hidden.
        pauseSong.setVisibility(View.VISIBLE);
        playSongBtn.setVisibility(View.GONE);
        owner.adapter.player = new MediaPlayer();
        try {
          // The file path is the folder, a slash, the name and ".mp3". For the name "Bell" this is
          // ringtoneFolder + "/Bell.mp3".
          owner.adapter.player.setDataSource(owner.adapter.ringtoneFolder + "/" + ringtoneName + ".mp3");
          owner.adapter.player.prepare();
          owner.adapter.player.start();
        } catch (Exception e) {
          e.printStackTrace();
          owner.adapter.player.release();
          owner.adapter.player = null;
          return;
        }
        owner.adapter.player.start();
        // Labels and seek bar updates are started only after playback has begun successfully.
        owner.adapter.updateProgressLabels(progress, duration);
        owner.adapter.startProgressUpdates(mediaSeekBar, progress, duration);
        playSongBtn.setOnClickListener(new PlaybackClickListener(this, pauseSong, playSongBtn, progress, duration, mediaSeekBar));
        pauseSong.setOnClickListener(new PauseClickListener(this, playSongBtn, pauseSong));
        alertDialog.show();
        break;
      default:
        // Settings.System.canWrite must be true before the adapter may change the system ringtone.
        if (Settings.System.canWrite(owner.adapter.context)) {
          owner.adapter.setAsRingtone(new File(owner.adapter.ringtoneFolder + "/" + ringtoneName + ".mp3"));
        } else {
          dialogInterface.dismiss();
          Intent permissionIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
          permissionIntent.setData(Uri.parse("package:" + owner.adapter.context.getPackageName()));
          // Request code 102 lets the activity recognise the return from the write-settings
          // screen.
          owner.adapter.activity.startActivityForResult(permissionIntent, 102);
        }
        break;
    }
  }
  
}
