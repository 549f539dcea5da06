/*
 * Handles the watch button of the premium dialog opened by PremiumClickListener. It stores the
 * item's file name through dbHelper.saveValue under KEYPAD_WALLPAPER and FILE, hides the holder's
 * decline icon and dismisses the dialog. It then asks googleMasterOffline to display a reward for
 * the same item. The adapter, position and holder all come from that PremiumClickListener.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperRewardClickListener implements View.OnClickListener {
    public final PremiumClickListener parent;
    public final AlertDialog dialog;

    public WallpaperRewardClickListener(PremiumClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BackgroundAdapter outerFragment = this.parent.owner;
        outerFragment.dbHelper.saveValue("KEYPAD_WALLPAPER", outerFragment.items.get(this.parent.position).getFileName(), "FILE");
        IconViewHolder holder = this.parent.parent;
        // 8 is View.GONE, so the decline icon is removed from the layout.
        holder.iconDecline.setVisibility(8);
        AlertDialog dialog = this.dialog;
        dialog.dismiss();
        googleMasterOffline.getInstance().displayReward(outerFragment.activity, BackgroundAdapter.appContext, holder.iconDecline, outerFragment.items.get(this.parent.position).getFileName(), "KEYPAD_WALLPAPER", "FILE");
        dialog.dismiss();
    }
}
