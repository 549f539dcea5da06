/*
 * Click handler for a dialog button. It opens InAppBillingActivity through CategoryAdapter's
 * static appContext and then dismisses the dialog it was given.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class BillingClickListener2 implements View.OnClickListener {
  public final AlertDialog dialog;

  public BillingClickListener2(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // This depends on CategoryAdapter.appContext having been assigned before any click arrives.
    Intent intent = new Intent(CategoryAdapter.appContext, InAppBillingActivity.class);
    CategoryAdapter.appContext.startActivity(intent);
    dialog.dismiss();
  }
}
