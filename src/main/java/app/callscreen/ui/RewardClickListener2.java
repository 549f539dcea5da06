/*
 * When the dialog's button is tapped, it calls displayReward on the googleMasterOffline instance.
 * It passes the host's activity, BackgroundAdapter's static appContext, the holder's decline icon,
 * the item's file name, and the tags "KEYPAD_WALLPAPER" and "FILE". Then it dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RewardClickListener2 implements View.OnClickListener {
    public final WallpaperClickListener2 owner;
    public final AlertDialog dialog;

    public RewardClickListener2(final WallpaperClickListener2 owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // owner.position must still index host.items at tap time, or get throws.
        googleMasterOffline.getInstance().displayReward(owner.host.activity, BackgroundAdapter.appContext, owner.holder.iconDecline, ((DataItem) owner.host.items.get(owner.position)).getFileName(), "KEYPAD_WALLPAPER", "FILE");
        dialog.dismiss();
    }
}
