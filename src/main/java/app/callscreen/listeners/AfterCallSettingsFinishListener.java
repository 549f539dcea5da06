/*
 * Click handler that closes the AfterCallSettingActivity it was built with by calling finish() on
 * it, whichever view was clicked.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;

public final class AfterCallSettingsFinishListener implements View.OnClickListener {

    public final AfterCallSettingActivity activity;

    public AfterCallSettingsFinishListener(AfterCallSettingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
