/*
 * Click listener that forwards a tap to the held preview activity's onBackPressed, so any view it
 * is set on acts like the system back button.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;

public final class BackPressListener implements View.OnClickListener {
    public final ButtonImagePreviewActivity activity;

    public BackPressListener(ButtonImagePreviewActivity imagePreviewActivity){
       activity = imagePreviewActivity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
