package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.callscreen.listeners.DarkModeSwitchListener;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.DarkModeActivity;

/**
 * The "follow system" switch of the dark-mode screen: on, it clears both the dark and light boxes
 * and records system mode (code 100) for DarkModeSaveClickListener to store; off, it falls back to
 * light mode (101).
 */
public final class DarkModeImageClickListener implements View.OnClickListener {
    public final DarkModeActivity activity;

    public DarkModeImageClickListener(DarkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Boolean.TRUE.equals(activity.switchOn)) {
            // The checkbox listener sets the light option's codes and the switch image.
            activity.lightModeCheckBox.setChecked(true);
            activity.darkModeCheckBox.setChecked(false);
            DarkModeActivity.switchImage.setImageResource(R.drawable.ic_switchoff);
            activity.savedThemeValue = AppCompatDelegate.MODE_NIGHT_NO;
            activity.pendingThemeValue = 101;
            activity.switchOn = false;
        } else {
            // The box listeners are off while both boxes clear: each would check the other box.
            activity.darkModeCheckBox.setOnCheckedChangeListener(null);
            activity.lightModeCheckBox.setOnCheckedChangeListener(null);
            activity.darkModeCheckBox.setChecked(false);
            activity.lightModeCheckBox.setChecked(false);
            activity.darkModeCheckBox.setOnCheckedChangeListener(new DarkModeSwitchListener(activity, 0));
            activity.lightModeCheckBox.setOnCheckedChangeListener(new DarkModeSwitchListener(activity, 1));
            DarkModeActivity.switchImage.setImageResource(R.drawable.ic_switchon);
            activity.savedThemeValue = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            activity.pendingThemeValue = 100;
            activity.switchOn = true;
        }
    }
}
