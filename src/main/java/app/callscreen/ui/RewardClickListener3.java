/*
 * Watch-button handler for the category premium dialog. It logs a BUTTON_BACKGROUND event for the
 * category at the parent listener's position and hides that row's premium icon. It then dismisses
 * the dialog and asks the reward helper singleton to show a reward, passing the owner's activity,
 * the static context, the icon and the category id.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RewardClickListener3 implements View.OnClickListener {
  public final AlertDialog dialog;
  public final PremiumDialogClickListener2 parentListener;

  public RewardClickListener3(PremiumDialogClickListener2 parentListener, AlertDialog dialog) {
    this.parentListener = parentListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.parentListener.owner.wallpaperDatabase.logEvent("BUTTON_BACKGROUND", this.parentListener.owner.categories.get(this.parentListener.position).getCategoryId(), "CATEGORYID");
    // The icon is hidden before the reward is requested and is also handed to displayReward.
    this.parentListener.holder.premiumIcon.setVisibility(View.GONE);
    dialog.dismiss();
    googleMasterOffline.getInstance().displayReward(this.parentListener.owner.activity, CategoryAdapter.appContext,
            this.parentListener.holder.premiumIcon, this.parentListener.owner.categories.get(this.parentListener.position).getCategoryId(), "BUTTON_BACKGROUND", "CATEGORYID");
    dialog.dismiss();
  }
}
