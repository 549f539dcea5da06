/*
 * Watch-button handler for a wallpaper's premium dialog. It asks the reward helper singleton to
 * show a reward, passing the owning adapter's activity and context, the row's premium icon, the
 * theme's file name, and the table and column names CALL_SCRREN_WALLPAPER_VIDEO and FILE. It then
 * dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperRewardClickListener2 implements View.OnClickListener {
  public final WallpaperClickListener4 owner;
  public final AlertDialog dialog;

  public WallpaperRewardClickListener2(WallpaperClickListener4 owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The file name passed here is the same FILE value that WallpaperClickListener3 looks up in
    // that table.
    googleMasterOffline.getInstance().displayReward(this.owner.owner.activity, this.owner.owner.context, this.owner.viewHolder.premiumIcon,
            this.owner.owner.themes.get(this.owner.position).getFileName(), "CALL_SCRREN_WALLPAPER_VIDEO", "FILE");
    dialog.dismiss();
  }
}
