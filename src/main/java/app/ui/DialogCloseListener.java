/*
 * Closes a dialog when one of its buttons is clicked. The mode chosen at construction decides
 * between cancel and dismiss.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public DialogCloseListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                dialogInterface.cancel();
                return;
            }
            case 1: {
                dialogInterface.cancel();
                return;
            }
            // Modes 0 and 1 cancel the dialog, and every other mode dismisses it. Any cancel
            // listener set on the dialog is therefore reached only through modes 0 and 1.
            default: {
                dialogInterface.dismiss();
            }
        }
    }
}
