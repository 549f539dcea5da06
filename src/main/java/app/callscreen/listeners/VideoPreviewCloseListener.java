/*
 * Closes the button video preview screen when the user taps.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;

public final class VideoPreviewCloseListener implements View.OnClickListener {
    public final ButtonVideoPreviewActivity activity;

    public VideoPreviewCloseListener(ButtonVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
