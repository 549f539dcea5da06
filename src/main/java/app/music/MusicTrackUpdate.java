package app.music;

import android.net.Uri;

import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;
import com.zentelin.callscreen.icalldialer.model.AudioModel;
import com.zentelin.callscreen.icalldialer.utils.SongUtil;

import app.callscreen.listeners.UiTaskRunner;

/**
 * Posted to the UI thread by the music scan (UiTaskRunner task 1) for each track it keeps: adds
 * the track to the picker's list. The runner's payload is the MusicPickerActivity.
 */
public final class MusicTrackUpdate implements Runnable {
    public final UiTaskRunner runner;
    public final String title;
    public final long duration;
    public final String path;
    public final Uri uri;

    public MusicTrackUpdate(UiTaskRunner runner, String title, long duration, String path, Uri uri) {
        this.runner = runner;
        this.title = title;
        this.duration = duration;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public final void run() {
        MusicPickerActivity picker = (MusicPickerActivity) this.runner.payload;
        if (picker.isDestroyed() || picker.musicAdapter == null) {
            return;
        }
        AudioModel model = new AudioModel();
        model.audioTitle = this.title;
        model.duration = SongUtil.convertMillieToHMmSsNew(this.duration);
        model.uri = this.uri;
        // The extension of the file name, e.g. ".mp3"; the copy is named after it.
        int dot = this.path == null ? -1 : this.path.lastIndexOf('.');
        model.extension = dot >= 0 && dot > this.path.lastIndexOf('/') ? this.path.substring(dot) : ".mp3";
        picker.musicAdapter.items.add(model);
        picker.musicAdapter.notifyItemInserted(picker.musicAdapter.items.size() - 1);
    }
}
