/*
 * Starts downloading one ringtone when its .mp3 is not yet in the adapter's ringtone folder.
 * Before RingtoneDownloadTask runs, it stops any preview playback, stores on the adapter the file
 * name to save under and the ringtone name being fetched, and hides the holder's preview image.
 */
package app.callscreen.ui;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneDataItem;

import java.io.File;

public final class RingtoneClickListener2 implements View.OnClickListener {
    public final RingtoneAdapter owner;
    public final int position;
    public final PreviewViewHolder holder;

    public RingtoneClickListener2(RingtoneAdapter adapter, int position, PreviewViewHolder holder) {
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final void onClick(View view) {
        RingtoneAdapter ringtoneAdapter = this.owner;
        Cursor cursor = ringtoneAdapter.database.query("RINGTONE", ((RingtoneDataItem) ringtoneAdapter.ringtones.get(this.position)).getName(), "NAME");
        cursor.moveToFirst();
        cursor.close();
        String fileName = ((RingtoneDataItem) ringtoneAdapter.ringtones.get(this.position)).getFileName();
        // pendingName is everything after the last "/", so "media/tones/bell.mp3" gives
        // "bell.mp3", and a path with no "/" stays whole.
        ringtoneAdapter.pendingName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
        // The local check builds ringtoneFolder/<name>.mp3 from getName, not from pendingName; if
        // that file exists, the click does nothing more.
        if (!new File(ringtoneAdapter.ringtoneFolder + "/" + ((RingtoneDataItem) ringtoneAdapter.ringtones.get(this.position)).getName() + ".mp3").exists()) {
            // previewPlayer is static, so stopping it halts whichever preview is playing, whatever
            // row started it.
            MediaPlayer mediaPlayer = RingtoneAdapter.previewPlayer;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            ringtoneAdapter.sourceName = ((RingtoneDataItem) ringtoneAdapter.ringtones.get(this.position)).getName();
            new RingtoneDownloadTask(ringtoneAdapter).execute(new String[]{((RingtoneDataItem) ringtoneAdapter.ringtones.get(this.position)).getFileName()});
            this.holder.previewImage.setVisibility(View.GONE);
        }
    }
}
