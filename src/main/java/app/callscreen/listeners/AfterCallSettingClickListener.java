/*
 * Resets the after-call setting screen to its default choice when clicked: the activity's
 * checkboxes are reset, the SIM 1 box is checked, and the activity's hasChanged flag is set to
 * false.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity;

public final class AfterCallSettingClickListener implements View.OnClickListener {

    public final AfterCallSettingActivity activity;

    public AfterCallSettingClickListener(AfterCallSettingActivity afterCallSettingActivity) {
        this.activity = afterCallSettingActivity;
    }

    @Override
    public void onClick(View view) {
        int i = AfterCallSettingActivity.DEFAULT_SIM_SLOT;
        activity.resetCheckBoxes();
        activity.sim1CheckBox.setChecked(true);
        activity.hasChanged = Boolean.FALSE;
    }
}
