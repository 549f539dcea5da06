/*
 * Handles a tap on a slot in the keypad's speed-dial dialog. An unassigned slot starts contact
 * selection, an assigned one passes its number to the SIM selection screen, and the dialog is
 * closed in every case.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactPickClickListener implements View.OnClickListener
{
    public final KeypadController owner;
    public final TextView label;
    public final String number;

    public ContactPickClickListener(KeypadController owner, TextView label, String number)
    {
        this.owner = owner;
        this.label = label;
        this.number = number;
    }

    public void onClick(View view)
    {
        String s = label.getText().toString();
        KeypadController caller = owner;

        // A label equal to the localized "set" text marks an empty slot. speedDialIndex is used as
        // the request code, so the result identifies which slot to fill. Utils.fromSpeed is raised
        // before the picker starts.
        if(s.equals(caller.activity.getString(R.string.set)))
        {
            Utils.fromSpeed = true;
            caller.activity.startActivityForResult(new Intent(caller.activity, Select_Contact_Activity.class), caller.speedDialIndex);
        }
        else if(number != null)
        {
            // A slot whose label is not "set" but whose number is null starts nothing and only
            // closes the dialog. Here the number is sent with checksim set to true.
            String number = this.number;
            Context context = caller.activity;
            context.startActivity(
                    new Intent(
                            context,
                            Activity_SimSelection_Dailogs.class
                    ).putExtra("num", number)
                    .putExtra("checksim", true)
            );
        }

        // The dialog is dismissed on every path, including when neither branch started an
        // activity.
        Dialog dialog = caller.speedDialDialog;
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
