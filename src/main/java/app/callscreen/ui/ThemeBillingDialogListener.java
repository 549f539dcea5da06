/*
 * Skip button of the call-screen wallpaper premium dialog. It starts InAppBillingActivity through
 * the static ThemeAdapter.context, then dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class ThemeBillingDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ThemeBillingDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent i1 = new Intent(ThemeAdapter.context, InAppBillingActivity.class);
        ThemeAdapter.context.startActivity(i1);
        this.dialog.dismiss();
    }
}
