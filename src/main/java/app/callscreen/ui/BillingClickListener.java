/*
 * Handles a tap by starting InAppBillingActivity from the shared BackgroundAdapter.appContext and
 * then dismissing the dialog it was built with. PremiumClickListener attaches it to the skip
 * button of its premium dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class BillingClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public BillingClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BackgroundAdapter.appContext, InAppBillingActivity.class);
        BackgroundAdapter.appContext.startActivity(intent);
        this.dialog.dismiss();
    }
}
