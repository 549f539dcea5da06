/*
 * Click handler that calls finish() on the CallerThemeActivity passed to its constructor and
 * ignores the clicked view.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallerThemeActivity;

public final class CallerThemeFinishListener implements View.OnClickListener {
    public final CallerThemeActivity activity;

    public CallerThemeFinishListener(CallerThemeActivity callerThemeActivity) {
        this.activity = callerThemeActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
