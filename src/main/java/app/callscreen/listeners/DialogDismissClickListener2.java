/*
 * Closes the dialog it was built with when the attached view is tapped.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
