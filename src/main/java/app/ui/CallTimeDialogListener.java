/*
 * Click handler that opens an alert asking how many seconds the fake call should ring before
 * ending. The typed value reaches the fake-call holder only through DialogOkListener mode 0, and
 * cancel goes to DialogCloseListener mode 0.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

/**
 * Asks for the fake call's ring time (seconds before it ends unanswered); DialogOkListener mode 0
 * writes it to the holder.
 */
public final class CallTimeDialogListener implements View.OnClickListener {
    public final FakeCallViewHolder dialogState;
    public CallTimeDialogListener(FakeCallViewHolder dialogState) { this.dialogState = dialogState; }
    @Override public void onClick(View v) {
        FakeCallViewHolder ctlg = dialogState;
        FakeCallActivity activity = ctlg.activity;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getResources().getString(R.string.endcallafter));
        // The layout is inflated against the activity's content view to get its layout params, but
        // it is not attached there, since the dialog takes it as its view.
        View vg = LayoutInflater.from(activity).inflate(R.layout.dialog_edittext, (ViewGroup) activity.findViewById(android.R.id.content), false);
        final EditText input = vg.findViewById(R.id.edit_text);
        input.setHint("Time in sec");
        // A plain number input type limits the keyboard to digits, so no sign or decimal point can
        // be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        alert.setView(vg);
        alert.setPositiveButton(android.R.string.ok, new DialogOkListener(ctlg, input, 0));
        alert.setNegativeButton(android.R.string.cancel, new DialogCloseListener(0, ctlg));
        alert.show();
    }
}
