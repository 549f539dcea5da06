/*
 * Replaces an open chooser dialog on the call blocker screen with a number entry popup. The first
 * dialog is dismissed, the quick response popup layout is reused with blocking title, hint and
 * button text, and the popup's Add and Cancel buttons are wired to BlockNumberClickListener2 and
 * DismissDialogClickListener with the new dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;

/**
 * Listener for block number add click
 */
public final class BlockNumberAddClickListener implements View.OnClickListener {
    public final Call_Blocker_Activity activity;
    public final Dialog dialog;

    public BlockNumberAddClickListener(Call_Blocker_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // This local shadows the field, so from here on dialog means the new popup and the field
        // is the chooser just dismissed.
        final Dialog dialog = new Dialog(activity, R.style.AlertDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.add_quick_response_popup_layout);
        dialog.show();
        EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        TextView txtAdd = dialog.findViewById(R.id.txtAdd);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(activity.getString(R.string.block_call_from));
        edtMessage.setHint(activity.getString(R.string.phone_number));
        // Number-only input limits the keyboard to digits for the phone number entry.
        edtMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtMessage.requestFocus();
        txtAdd.setText(activity.getString(R.string.block));
        // The listener gets the activity, the field and the new popup, so it can read the typed
        // number and close the popup itself.
        txtAdd.setOnClickListener(new BlockNumberClickListener2(activity, edtMessage, dialog));
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(new DismissDialogClickListener(dialog));
    }
}
