/*
 * Saves the theme choice on click: the activity's selectedIosVersion is stored as an int under the
 * key ios16or17 in its preference manager, then the activity finishes.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallerThemeActivity;

public final class CallerThemeSaveClickListener implements View.OnClickListener {

    public final CallerThemeActivity activity;

    public CallerThemeSaveClickListener(CallerThemeActivity callerThemeActivity) {
        this.activity = callerThemeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.preferenceManager.putInt("ios16or17", activity.selectedIosVersion);
        activity.finish();
    }
}
