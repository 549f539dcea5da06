/*
 * Back button of the button video preview screen; a tap goes through the activity's onBackPressed
 * rather than finishing it directly.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;

public final class VideoPreviewBackListener implements View.OnClickListener {
    public final ButtonVideoPreviewActivity activity;

    public VideoPreviewBackListener(ButtonVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.onBackPressed();
    }
}
