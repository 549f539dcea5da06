/*
 * Handles a tap on an audio item by starting a new background thread that runs MultiTaskRunnable
 * with the adapter's extra, the value 4 and the tapped audio model, so the work stays off the UI
 * thread.
 */
package app.callscreen.ui;

import android.view.View;

import app.callscreen.listeners.MultiTaskRunnable;
import app.devinfo.ActivityContextHolder;

import com.zentelin.callscreen.icalldialer.model.AudioModel;

public final class AudioDownloadClickListener implements View.OnClickListener {
    public final MixedListAdapter adapter;
    public final AudioModel audioModel;

    public AudioDownloadClickListener(MixedListAdapter mixedListAdapter, AudioModel audioModel) {
        this.adapter = mixedListAdapter;
        this.audioModel = audioModel;
    }

    @Override
    public void onClick(View view) {
        // The adapter's extra must hold an ActivityContextHolder, or this cast throws.
        new Thread(new MultiTaskRunnable((ActivityContextHolder) this.adapter.extra, 4, this.audioModel)).start();
    }
}
