/*
 * Click handler that cancels the given dialog. Unlike dismiss, cancel also runs any cancel
 * listener set on the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
