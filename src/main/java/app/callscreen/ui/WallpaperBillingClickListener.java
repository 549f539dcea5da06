/*
 * Dialog button handler. It opens InAppBillingActivity from the context of the
 * WallpaperClickListener4's owner, then dismisses the dialog it was given.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class WallpaperBillingClickListener implements View.OnClickListener {
  public final WallpaperClickListener4 owner;
  public final AlertDialog dialog;

  public WallpaperBillingClickListener(WallpaperClickListener4 owner,  AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // owner.owner goes two steps: first to the WallpaperClickListener4, then to that listener's
    // own owner, whose context starts the activity.
    Intent intent = new Intent(this.owner.owner.context, InAppBillingActivity.class);
    this.owner.owner.context.startActivity(intent);
    dialog.dismiss();
  }
}
