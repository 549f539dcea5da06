/*
 * Handles a click by calling resetCheckBoxes on the AfterCallSettingActivity, then ticking
 * sim2CheckBox and setting hasChanged to TRUE, so the tick comes after the reset rather than
 * before it.
 */
package app.callscreen.listeners;

public final class AfterCallSettingClickListener2 implements android.view.View.OnClickListener {
    public final com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity activity;

    public AfterCallSettingClickListener2(com.zentelin.callscreen.icalldialer.activity.AfterCallSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        this.activity.resetCheckBoxes();
        this.activity.sim2CheckBox.setChecked(true);
        this.activity.hasChanged = Boolean.TRUE;
    }
}
