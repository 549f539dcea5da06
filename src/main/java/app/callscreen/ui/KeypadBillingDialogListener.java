package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

/**
 * Skip button of the keypad premium dialog. It opens billing through the app-wide
 * CategoryAdapter.appContext, then closes the dialog.
 */
public final class KeypadBillingDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public KeypadBillingDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent i1 = new Intent(CategoryAdapter.appContext, InAppBillingActivity.class);
        CategoryAdapter.appContext.startActivity(i1);
        this.dialog.dismiss();
    }
}
