/*
 * Click handler that opens InAppBillingActivity from the context of the owning listener's adapter
 * and then closes the dialog it was built with.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class BillingUpgradeListener implements View.OnClickListener {

  public final RingtoneClickListener owner;
  public final AlertDialog dialog;
  
  public BillingUpgradeListener(RingtoneClickListener owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    Intent subscribeIntent = new Intent(owner.adapter.context, InAppBillingActivity.class);
    owner.adapter.context.startActivity(subscribeIntent);
    // The dialog is dismissed only after startActivity returns, so it closes once the purchase
    // screen has been launched.
    dialog.dismiss();
  }
}
