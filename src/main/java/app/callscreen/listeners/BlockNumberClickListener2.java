/*
 * Validates a number typed into the block dialog, saves it as blocked, and refreshes the blocker
 * screen's list. Input shorter than six characters marks the dialog's input layout with an error
 * and keeps the dialog open. Valid input is stored first, then the activity's list is rebuilt from
 * storage, and only then is the dialog dismissed.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callscreen.ui.MixedItemAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class BlockNumberClickListener2 implements View.OnClickListener {

    public final Call_Blocker_Activity activity;
    public final EditText messageInput;
    public final Dialog dialog;

    public BlockNumberClickListener2(Call_Blocker_Activity activity, EditText messageInput, Dialog dialog) {
        this.activity = activity;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText messageInput = this.messageInput;
        String text = messageInput.getText().toString();
        int length = text.length();
        Dialog dialog = this.dialog;
        Call_Blocker_Activity activity = this.activity;
        // The length check covers the empty case as well, since "" has length 0; "12345" (5
        // characters) is rejected and "123456" (6) is accepted.
        if (length <= 5 || text.equals("")) {
            // The error goes on the enclosing TextInputLayout, looked up inside the dialog rather
            // than the activity, because the field belongs to the dialog's layout.
            TextInputLayout textInput = (TextInputLayout) dialog.findViewById(R.id.textInputMessage);
            textInput.setError(activity.getString(R.string.please_enter_message));
            messageInput.requestFocus();
            return;
        }
        // Storage is written before the list is reloaded, so the reload at the next steps already
        // contains this number.
        Utils.addBlockedNumber1(activity, text);
        Toast.makeText(activity, "Number Blocked Successfully", Toast.LENGTH_SHORT).show();
        // The list is reloaded from storage and gets a new adapter, so the number just blocked
        // appears in it; the list replaces the empty message as in onCreate.
        activity.blockedNumbers.clear();
        activity.blockedNumbers = Utils.getBlockNumbers(activity);
        activity.blockedAdapter = new MixedItemAdapter(activity, activity.blockedNumbers);
        activity.blockedList.setAdapter(activity.blockedAdapter);
        activity.showListOrEmptyText();
        // Dismissal happens only on the success path; on invalid input the earlier return leaves
        // the dialog open so the user can correct the text.
        dialog.dismiss();
    }
}
