/*
 * Click handler on the after-call settings screen. It calls the activity's resetCheckBoxes, ticks
 * sim2CheckBox and sets the activity's hasChanged flag to true, which is the opposite of
 * AfterCallSettingOffListener.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;

public final class AfterCallSettingOnListener implements View.OnClickListener {
    public final AfterCallSettingActivity activity;

    public AfterCallSettingOnListener(AfterCallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AfterCallSettingActivity settingActivity = this.activity;
        settingActivity.resetCheckBoxes();
        settingActivity.sim2CheckBox.setChecked(true);
        settingActivity.hasChanged = true;
    }
}
