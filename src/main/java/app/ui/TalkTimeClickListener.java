/*
 * Opens a dialog with a numeric field for the fake call's talk time. OK hands the field to
 * DialogOkListener in mode 1, which writes answerAfterSec and updates delayText. Cancel closes the
 * dialog through DialogCloseListener.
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

public final class TalkTimeClickListener implements View.OnClickListener {
    public final FakeCallViewHolder dialogState;
    public TalkTimeClickListener(FakeCallViewHolder dialogState) { this.dialogState = dialogState; }
    @Override public void onClick(View v) {
        FakeCallViewHolder ctlg = dialogState;
        FakeCallActivity activity = ctlg.activity;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getResources().getString(R.string.entertalktime));
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated against the content view for layout parameters but not attached.
        // The dialog attaches it through setView.
        View vg = inflater.inflate(R.layout.dialog_edittext, (ViewGroup) activity.findViewById(android.R.id.content), false);
        final EditText input = vg.findViewById(R.id.edit_text);
        input.setHint("Time in sec");
        // The number input type limits the keyboard to digits, which keeps the value parseable in
        // DialogOkListener. Entering "15" sets answerAfterSec to 15 and shows "15s".
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        alert.setView(vg);
        alert.setPositiveButton(android.R.string.ok, new DialogOkListener(ctlg, input, 1));
        // Mode 1 makes the negative button cancel the dialog, leaving the stored value unchanged.
        alert.setNegativeButton(android.R.string.cancel, new DialogCloseListener(1, ctlg));
        alert.show();
    }
}
