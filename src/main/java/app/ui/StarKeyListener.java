/*
 * Keypad button that appends '*' through DialerKeypad.appendDigit on its parent keypad.
 */
package app.ui;

import android.view.View;

public final class StarKeyListener implements View.OnClickListener {

    public final DialerKeypad parent;

    public StarKeyListener(DialerKeypad parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        DialerKeypad.appendDigit(this.parent, '*');
    }
}
