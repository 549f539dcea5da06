/*
 * Saves a new quick response typed into a dialog. Empty input puts an error on the field and keeps
 * the dialog open. Any other input is appended to the activity's responses and persisted through
 * SP_Helper. The adapter is then refreshed and the dialog dismissed.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Quick_Response_Activity;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.util.ArrayList;

public final class QuickResponseSaveListener implements View.OnClickListener {
    public final Quick_Response_Activity activity;
    public final EditText input;
    public final Dialog dialog;

    public QuickResponseSaveListener(Quick_Response_Activity quick_Response_Activity, EditText editText, Dialog dialog) {
        this.activity = quick_Response_Activity;
        this.input =editText;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Quick_Response_Activity quick_Response_Activity = this.activity;
        String obj = this.input.getText().toString();
        // Only the exact empty string is rejected, so input made of spaces passes and is saved as
        // typed.
        if (obj.equals("")) {
            this.input.setError(this.activity.getString(R.string.please_enter_message));
            this.input.requestFocus();
            return;
        }
        quick_Response_Activity.responses.add(obj);
        // An empty list is written first and the full responses list second, both with the same
        // key argument.
        SP_Helper.putListString(quick_Response_Activity, "", new ArrayList());
        SP_Helper.putListString(quick_Response_Activity, "", quick_Response_Activity.responses);
        // Called after the add, so the adapter sees the new entry.
        quick_Response_Activity.responseAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
