/*
 * Opens the in-app billing screen from a dialog button, then closes the dialog, using the context
 * reached through parent.owner.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class BillingDialogClickListener implements View.OnClickListener {
    public final ButtonItemClickListener parent;
    public final AlertDialog dialog;

    public BillingDialogClickListener(ButtonItemClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.owner.context, InAppBillingActivity.class);
        this.parent.owner.context.startActivity(intent);
        // The dialog closes only after startActivity returns, so a failed launch leaves it open.
        this.dialog.dismiss();
    }
}
