/*
 * Closes the keypad wallpaper viewer when the attached view is clicked, by finishing the activity
 * given to the constructor, with no other state change.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;

/** Finishes the host activity on click. */
public final class FinishOnClickListener implements View.OnClickListener {

    public final Activity_View_Keypad_Wallpaper activity;

    public FinishOnClickListener(Activity_View_Keypad_Wallpaper activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
