/*
 * Cancels the dialog it was given when its view is tapped, which also runs any cancel listener set
 * on that dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
