/*
 * Click handler that dismisses the keypad controller's speed-dial dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final KeypadController owner;

    public DismissDialogClickListener(KeypadController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The field is read on each click, so a dialog not yet created leaves the click a no-op.
        Dialog dialog = owner.speedDialDialog;
        if (dialog != null)
            dialog.dismiss();
    }
}
