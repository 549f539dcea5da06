/*
 * Save button for the after-call settings screen: it writes the activity's hasChanged flag to the
 * "aftercallpref" preference and then closes the screen.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;

public final class AfterCallSaveClick implements View.OnClickListener {
    public final AfterCallSettingActivity activity;

    public AfterCallSaveClick(AfterCallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefManager.setBoolean("aftercallpref",activity.hasChanged);
        activity.finish();
    }
}
