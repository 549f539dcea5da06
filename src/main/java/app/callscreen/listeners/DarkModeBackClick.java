/*
 * Back button for the dark mode screen: a click finishes that activity and returns to the one
 * below it.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.DarkModeActivity;

public final class DarkModeBackClick implements View.OnClickListener {
    public final DarkModeActivity activity;

    public DarkModeBackClick(DarkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
