/*
 * Close button of the calling theme video preview screen; it calls finish() directly, ending the
 * activity without going through onBackPressed.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;

public final class CallingThemeCloseListener implements View.OnClickListener {
    public final Activity_Calling_Theme_VIdeo_Preview activity;

    public CallingThemeCloseListener(Activity_Calling_Theme_VIdeo_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.finish();
    }
}
