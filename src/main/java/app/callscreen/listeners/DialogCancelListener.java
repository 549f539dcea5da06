/*
 * Cancels the given dialog on click; unlike dismiss, cancel also fires any cancel listener set on
 * the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

/** Cancels the dialog on click. */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
