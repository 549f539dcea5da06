/*
 * Closes the dialog it was built with; cancel() also runs any cancel listener set on that dialog
 * before dismissing it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
