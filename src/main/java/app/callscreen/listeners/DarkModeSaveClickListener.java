/*
 * Saves the theme choice made on the dark mode screen: it persists the pending preference code,
 * applies the chosen night mode through ThemeDispatcher, and closes the screen.
 */
package app.callscreen.listeners;

import android.view.View;

import app.dispatch.ThemeDispatcher;

import com.zentelin.callscreen.icalldialer.activity.DarkModeActivity;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class DarkModeSaveClickListener implements View.OnClickListener { public final DarkModeActivity activity;
    public DarkModeSaveClickListener(DarkModeActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        // The stored code (101 or 102) and the applied mode are separate fields, set together by
        // DarkModeSwitchListener.
        SP_Helper.putIntValueInSharedpreference(activity, SP_Helper.SYSTEM_THEME, activity.pendingThemeValue);
        ThemeDispatcher.apply(activity.savedThemeValue);
        activity.finish();
    }
}
