/*
 * Toggles a flashlight blink test from one button, using the blinking field of
 * FlashSettingActivity as the shared state. The first click starts blinking with the screen's
 * intensity and off value and relabels the button to stop. The next click relabels it to start and
 * calls stopBlinkTest.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;
import com.zentelin.callscreen.icalldialer.utils.FlashLight;

/** Starts/stops the flashlight blink test. */
public final class FlashTestClickListener implements View.OnClickListener {

    public final FlashSettingActivity activity;

    public FlashTestClickListener(FlashSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlashSettingActivity outer = activity;
        if (!outer.blinking) {
            FlashLight.get(outer).blink(outer.intensity, outer.unsetValue);
            outer.blinking = true;
            outer.startButton.setText(outer.getResources().getString(R.string.stoptest));
            return;
        }
        outer.startButton.setText(outer.getResources().getString(R.string.starttest));
        outer.stopBlinkTest();
    }
}
