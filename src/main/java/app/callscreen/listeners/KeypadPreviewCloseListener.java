/*
 * Close button of the keypad button preview screen; a tap calls finish(), ending that activity at
 * once.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;

public final class KeypadPreviewCloseListener implements View.OnClickListener {
    public final Keypad_Button_Preview activity;

    public KeypadPreviewCloseListener(Keypad_Button_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.finish();
    }
}
