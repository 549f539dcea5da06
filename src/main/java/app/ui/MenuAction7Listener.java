/*
 * Keypad button listener that appends the digit 7 to its owning DialerKeypad through the static
 * appendDigit helper on every click.
 */
package app.ui;

import android.view.View;

public final class MenuAction7Listener implements View.OnClickListener {
    public final DialerKeypad owner;

    public MenuAction7Listener(DialerKeypad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DialerKeypad.appendDigit(this.owner, '7');
    }
}
