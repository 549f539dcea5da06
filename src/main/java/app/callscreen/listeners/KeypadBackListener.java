/*
 * Click handler for the keypad screen that forwards the tap to the activity's onBackPressed, so it
 * behaves like the system Back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;

public final class KeypadBackListener implements View.OnClickListener {
    public final KeypadActivity activity;

    public KeypadBackListener(KeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
