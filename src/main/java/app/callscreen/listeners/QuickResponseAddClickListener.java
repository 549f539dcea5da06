/*
 * Opens a popup for typing a new quick response. A titleless dialog with a transparent window
 * background uses the add popup layout and sets its title and hint. Cancel is wired to
 * DialogDismissClickListener2, and Add is wired to QuickResponseSaveListener, which receives the
 * activity, the text field and the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Quick_Response_Activity;

/**
 * Listener for quick response add click
 */
public final class QuickResponseAddClickListener implements View.OnClickListener {
    public final Quick_Response_Activity activity;

    public QuickResponseAddClickListener(Quick_Response_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Quick_Response_Activity activityContext = activity;
        final Dialog dialog = new Dialog(activityContext, R.style.AlertDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the background is made transparent only when a window
        // exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.add_quick_response_popup_layout);
        dialog.show();
        // The views are looked up in the dialog's own content, not in the activity layout.
        EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(activityContext.getString(R.string.add_quick_response));
        edtMessage.setHint(activityContext.getString(R.string.message));
        // The message field gets focus so typing can begin at once.
        edtMessage.requestFocus();
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(new DialogDismissClickListener2(dialog));
        TextView txtAdd = dialog.findViewById(R.id.txtAdd);
        txtAdd.setOnClickListener(new QuickResponseSaveListener(activityContext, edtMessage, dialog));
    }
}
