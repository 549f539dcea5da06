/*
 * Closes the speed dial screen when the user taps.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SpeedDialActivity;

public final class SpeedDialCloseListener implements View.OnClickListener {
    public final SpeedDialActivity activity;

    public SpeedDialCloseListener(SpeedDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
