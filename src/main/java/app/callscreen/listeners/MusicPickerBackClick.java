/*
 * Back button on the music picker: it goes through onBackPressed, so any back handling the
 * activity defines runs instead of a plain finish.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;

public final class MusicPickerBackClick implements View.OnClickListener {
    public final MusicPickerActivity activity;

    public MusicPickerBackClick(MusicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
