/*
 * Click handler that only dismisses the dialog given at construction; PremiumDialogListener uses
 * it for the skip button.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


    public final AlertDialog dialog;

    @Override
    public void onClick(View view){
        dialog.dismiss();
    }
}
