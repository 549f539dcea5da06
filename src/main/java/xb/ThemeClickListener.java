package xb;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.DarkmodeNew;

/**
 * The two boxes of the dark-mode screen act as one choice: index 0 picks dark (102), 1 picks
 * light (101). Save stores the picked mode.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final DarkmodeNew activity;
    public final int index;

    public ThemeClickListener(DarkmodeNew activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        boolean dark = index == 0;
        activity.setThemeMode(dark ? 102 : 101);
        activity.getDarkModeCheckBox().setChecked(dark);
        activity.getLightModeCheckBox().setChecked(!dark);
    }
}
