/*
 * Tap handler for the 0 key; it hands the keypad and the character '0' to the static
 * DialerKeypad.appendDigit and does nothing else.
 */
package app.ui;

import android.view.View;

public final class DialKey0ClickListener implements View.OnClickListener {

    public final DialerKeypad dialerKeypad;

    public DialKey0ClickListener(DialerKeypad dialerKeypad) {
        this.dialerKeypad = dialerKeypad;
    }

    @Override
    public void onClick(View view) {
        DialerKeypad.appendDigit(this.dialerKeypad, '0');
    }
}
