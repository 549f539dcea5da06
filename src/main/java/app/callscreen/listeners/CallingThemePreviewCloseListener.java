/*
 * Closes the calling theme image preview by finishing the activity passed to the constructor
 * whenever the bound view is tapped.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;

public final class CallingThemePreviewCloseListener implements View.OnClickListener {

    public final Activity_Calling_Theme_IMage_Preview activity;

    public CallingThemePreviewCloseListener(Activity_Calling_Theme_IMage_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
