/*
 * Saves an edited quick response from a dialog. Empty text sets an error on the field and keeps
 * the dialog open. Otherwise the entry at position is replaced, the list is stored through
 * SP_Helper, the adapter is refreshed and the dialog closes.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Quick_Response_Activity;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.util.ArrayList;

public final class QuickResponseEditClickListener implements View.OnClickListener {

    public final EditText editText;
    public final int position;
    public final Dialog dialog;
    public final Quick_Response_Activity activity;

    public QuickResponseEditClickListener(Quick_Response_Activity activity, EditText editText, int position, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String str = editText.getText().toString();
        // Only an exactly empty string is rejected, so text made only of spaces is saved.
        if (str.equals("")) {
            editText.setError(activity.getString(R.string.please_enter_message));
            editText.requestFocus();
            return;
        }
        if (activity.responses != null) {
            // Removing and then adding at the same index replaces the entry in place: the list a,
            // b, c with position 1 and text x becomes a, x, c.
            activity.responses.remove(position);
        }
        if (activity.responses != null) {
            activity.responses.add(position, str);
        }
        SP_Helper.putListString(activity, "", new ArrayList<>());
        SP_Helper.putListString(activity, "", activity.responses);
        activity.responseAdapter.notifyDataSetChanged();
        dialog.dismiss();

    }
}
