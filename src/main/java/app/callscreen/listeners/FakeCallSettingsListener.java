/*
 * Tap handler that shows the fake-call screen's settingPanel under the setting title; it passes 0
 * rather than 8 as the third showPanel argument, and it leaves settingsHelper as it is.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

public final class FakeCallSettingsListener implements View.OnClickListener {

    public final FakeCallActivity activity;

    public FakeCallSettingsListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPanel(
                activity.settingPanel, 8, 0,
                activity.getString(R.string.setting), 8);
    }
}
