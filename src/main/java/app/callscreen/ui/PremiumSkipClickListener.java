/*
 * Skip button of the call-button premium dialog. It goes through host.host to the
 * CallButtonAdapter's context, starts InAppBillingActivity, and then dismisses the dialog it
 * shares with PremiumDialogClickListener.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class PremiumSkipClickListener implements View.OnClickListener {
    public final PremiumDialogClickListener host;
    public final AlertDialog dialog;

    public PremiumSkipClickListener(PremiumDialogClickListener host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(host.host.context, InAppBillingActivity.class);
        this.host.host.context.startActivity(i);
        this.dialog.dismiss();
    }
}
