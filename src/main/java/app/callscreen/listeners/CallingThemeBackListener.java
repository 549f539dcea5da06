/*
 * Back button of the calling theme video preview screen; a tap runs the activity's onBackPressed,
 * so the activity's own back handling applies.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;

public final class CallingThemeBackListener implements View.OnClickListener {
    public final Activity_Calling_Theme_VIdeo_Preview activity;

    public CallingThemeBackListener(Activity_Calling_Theme_VIdeo_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.onBackPressed();
    }
}
