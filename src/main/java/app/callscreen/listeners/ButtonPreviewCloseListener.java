/*
 * Closes the button image preview screen by finishing the activity it was built with whenever its
 * view is tapped.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;

public final class ButtonPreviewCloseListener implements View.OnClickListener {

    public final ButtonImagePreviewActivity activity;

    public ButtonPreviewCloseListener(ButtonImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
