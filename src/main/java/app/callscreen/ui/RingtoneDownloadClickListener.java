/*
 * Download-button handler for a ringtone row. It looks up the ringtone by name in the RINGTONE
 * table and acts only when its PREMIUM column is 0. If the mp3 is not yet in ringtoneFolder, it
 * stops the preview player if it is playing. It then records the names on the adapter and starts a
 * RingtoneDownloadTask with the row's remote file name.
 */
package app.callscreen.ui;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;

public final class RingtoneDownloadClickListener implements View.OnClickListener {

  public final RingtoneAdapter owner;
  public final int position;
  public final PreviewViewHolder parentListener;

  public RingtoneDownloadClickListener( RingtoneAdapter owner,  int position,  PreviewViewHolder parentListener) {
    super();
    this.owner = owner;
    this.position = position;
    this.parentListener = parentListener;
  }

  @Override
  public void onClick(View view) {
    Cursor cursor = this.owner.database.query("RINGTONE", this.owner.ringtones.get(this.position).getName(), "NAME");
    // Only the first matching row is read, and its PREMIUM column decides whether anything
    // happens.
    cursor.moveToFirst();
    if(cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 0) {
      String fileName = this.owner.ringtones.get(this.position).getFileName();
      // pendingName keeps the text after the last slash, so a/b/tone.mp3 gives tone.mp3. With no
      // slash, lastIndexOf returns -1 and the whole string is kept.
      this.owner.pendingName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
      if(!new File(this.owner.ringtoneFolder + "/" + this.owner.ringtones.get(this.position).getName() + ".mp3").exists()) {
        // previewPlayer is static on RingtoneAdapter, so every row shares one preview player.
        MediaPlayer player = RingtoneAdapter.previewPlayer;
        if(player.isPlaying()) {
          player.stop();
        }

        this.owner.sourceName = this.owner.ringtones.get(this.position).getName();
        new RingtoneDownloadTask(this.owner).execute(new String[]{this.owner.ringtones.get(this.position).getFileName()});
        // The preview image's visibility changes only after the task has been started.
        this.parentListener.previewImage.setVisibility(8);
      }
    }
  }
}
