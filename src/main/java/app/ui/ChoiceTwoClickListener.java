/*
 * Click handler for a keypad button: each tap hands the character '2' to DialerKeypad.appendDigit
 * with the owning keypad.
 */
package app.ui;

import android.view.View;

public final class ChoiceTwoClickListener implements View.OnClickListener {
    public final DialerKeypad owner;

    public ChoiceTwoClickListener(DialerKeypad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DialerKeypad.appendDigit(owner, '2');
    }
}
