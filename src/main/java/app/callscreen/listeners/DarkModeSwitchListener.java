/*
 * Keeps the dark and light checkboxes of the dark mode screen opposite each other and records the
 * chosen night mode and preference code on the activity.
 */
package app.callscreen.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.DarkModeActivity;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener { public final DarkModeActivity activity;
    /**
     * 0 runs the branch in which the checked state drives the dark box; any other value runs the
     * mirrored branch that drives the light box.
     */
    public final int mode;
    public DarkModeSwitchListener(DarkModeActivity a, int mode) { this.mode = mode; this.activity = a; }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // Both branches set the shared switch image to its off drawable and clear switchOn
                // before touching the boxes.
                DarkModeActivity.switchImage.setImageResource(R.drawable.ic_switchoff);
                activity.switchOn = false;
                // The two checkboxes are kept opposite. Each case records the night mode to apply
                // and the code to persist for the box left checked: 102 for dark, 101 for light.
                // Nothing is saved until DarkModeSaveClickListener runs.
                activity.darkModeCheckBox.setChecked(isChecked);
                activity.lightModeCheckBox.setChecked(!isChecked);
                activity.savedThemeValue = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
                activity.pendingThemeValue = isChecked ? 102 : 101;
                break;
            }
            // This branch mirrors case 0: checking the light box gives MODE_NIGHT_NO and code 101,
            // and unchecking it gives MODE_NIGHT_YES and code 102.
            default: {
                DarkModeActivity.switchImage.setImageResource(R.drawable.ic_switchoff);
                activity.switchOn = false;
                activity.lightModeCheckBox.setChecked(isChecked);
                activity.darkModeCheckBox.setChecked(!isChecked);
                activity.savedThemeValue = isChecked ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
                activity.pendingThemeValue = isChecked ? 101 : 102;
                break;
            }
        }
    }
}
