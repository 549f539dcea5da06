/*
 * Cancels the given dialog on click; unlike dismiss, cancel also runs any cancel listener set on
 * the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for dialog cancel click
 */
public final class DialogCancelClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
