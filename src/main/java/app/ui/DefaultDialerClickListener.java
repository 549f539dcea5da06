/*
 * Call button handler for the keypad: when the app is not the default dialer it shows a
 * full-screen prompt whose two buttons either cancel it or start the default-dialer request, and
 * otherwise it hands the typed number to the SIM selection screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class DefaultDialerClickListener implements View.OnClickListener {

    public final KeypadController owner;

    public DefaultDialerClickListener(KeypadController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!Utils.isDefaultDialer(this.owner.activity)) {
            final Dialog dialog = new Dialog(owner.activity, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.makedefaultdialog);
            dialog.show();
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView setDefault = (TextView) dialog.findViewById(R.id.setdefault);
            cancel.setOnClickListener(new CancelDialogListener(dialog));
            // SetDefaultDialerListener gets this listener to reach the keypad activity, and the
            // dialog so it can close the prompt first.
            setDefault.setOnClickListener(new SetDefaultDialerListener(this, dialog));
        } else {
            String number = this.owner.numberField.getText().toString();
            // matches("") is true only for the empty string, so an empty field starts nothing; a
            // number is sent as "num" together with "checksim" set to true.
            if (!number.matches("")) {
                this.owner.activity.startActivity(new Intent(this.owner.activity, Activity_SimSelection_Dailogs.class).
                        putExtra("num",
                                number).
                        putExtra("checksim", true));
            }
        }
    }
}
