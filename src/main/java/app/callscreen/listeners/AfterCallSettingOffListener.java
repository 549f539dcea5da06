/*
 * Click handler on the after-call settings screen. It calls the activity's resetCheckBoxes, ticks
 * sim1CheckBox and sets the activity's hasChanged flag to false, which is the opposite of
 * AfterCallSettingOnListener.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;

public final class AfterCallSettingOffListener implements View.OnClickListener {
    public final AfterCallSettingActivity activity;

    public AfterCallSettingOffListener(AfterCallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AfterCallSettingActivity settingActivity = this.activity;
        settingActivity.resetCheckBoxes();
        settingActivity.sim1CheckBox.setChecked(true);
        settingActivity.hasChanged = false;
    }
}
