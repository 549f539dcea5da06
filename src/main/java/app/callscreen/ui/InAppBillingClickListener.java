/*
 * Opens the in-app purchase screen from the shared application context and then dismisses the
 * dialog holding the tapped button; the premium wallpaper dialog uses it for its skip button.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class InAppBillingClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public InAppBillingClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(BackgroundAdapter.appContext, InAppBillingActivity.class);
        BackgroundAdapter.appContext.startActivity(i);
        dialog.dismiss();
    }
}
