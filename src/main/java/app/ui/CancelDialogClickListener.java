/*
 * Cancels the given dialog on click; cancel, unlike dismiss, also fires any cancel listener set on
 * the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
