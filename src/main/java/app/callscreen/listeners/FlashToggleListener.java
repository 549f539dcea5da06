/*
 * Switches the flash setting on tap, keeping the activity's flashOn flag and the switch image in
 * step.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;

public final class FlashToggleListener implements View.OnClickListener {
    public final FlashSettingActivity activity;

    public FlashToggleListener(FlashSettingActivity flashSettingActivity) {
        this.activity = flashSettingActivity;
    }

    @Override
    public void onClick(View view) {
        // When off, the switch shows the on image and the flag is set; otherwise both are set back
        // to off.
        if (!this.activity.flashOn) {
            this.activity.flashToggle.setImageResource(R.drawable.ic_switchon);
            FlashSettingActivity flashSettingActivity = this.activity;
            flashSettingActivity.flashOn = true;
            return;
        }
        this.activity.flashToggle.setImageResource(R.drawable.ic_switchoff);
        this.activity.flashOn = false;
    }
}
