/*
 * Handles the OK button of the fake-call number-entry dialogs by reading the EditText and writing
 * a seconds value into the FakeCallViewHolder. Mode 0 sets the end-call time, and any other mode
 * sets the answer delay.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zentelin.callscreen.icalldialer.R;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FakeCallViewHolder dialogState;
    public final EditText input;
    public DialogOkListener(FakeCallViewHolder dialogState, EditText input, int mode) {
        this.mode = mode;
        this.dialogState = dialogState;
        this.input = input;
    }
    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        FakeCallViewHolder ctlg = dialogState;
        EditText input = this.input;
        switch (mode) {
            case 0: {
                String value = input.getText().toString();
                // Empty input leaves the stored value and its label unchanged. A value beyond int
                // range makes Integer.parseInt throw NumberFormatException.
                if (!value.equals("")) {
                    ctlg.endCallAfterSec = Integer.parseInt(value);
                    // For example, entering "30" sets endCallAfterSec to 30 and the label to the
                    // endcallafter string followed by " 30s".
                    ctlg.endCallText.setText(ctlg.activity.getResources().getString(R.string.endcallafter) + " " + ctlg.endCallAfterSec + "s");
                }
                return;
            }
            default: {
                String value = input.getText().toString();
                if (!value.equals("")) {
                    ctlg.answerAfterSec = Integer.parseInt(value);
                    // The delay label shows only the number with an "s" suffix, for example "10s"
                    // for input "10".
                    ctlg.delayText.setText(ctlg.answerAfterSec + "s");
                }
            }
        }
    }
}
