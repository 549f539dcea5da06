/*
 * Click listener that closes the keypad button preview screen: each click calls finish on the
 * activity passed to the constructor.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;

public final class CloseClickListener implements View.OnClickListener {
    public final Keypad_Button_Preview activity;

    public CloseClickListener(Keypad_Button_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
