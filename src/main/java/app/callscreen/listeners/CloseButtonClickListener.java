/*
 * Closes the button background screen when its close view is tapped.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Button_BG;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final Activity_Button_BG activity;

    public CloseButtonClickListener(Activity_Button_BG activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
