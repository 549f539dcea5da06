package app.callscreen.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that dismisses the given AlertDialog. Dismissing does not run any cancel listener,
 * only the dismiss listener.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
