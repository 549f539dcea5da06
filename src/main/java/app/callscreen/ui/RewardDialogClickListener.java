/*
 * On the watch button, asks googleMasterOffline to show a rewarded ad for the wallpaper row's file
 * name, in CALL_SCREEN_WALLPAPER_IMAGE keyed by FILE, then dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RewardDialogClickListener implements View.OnClickListener{
    public final ThemeWallpaperClickListener owner;
    public final AlertDialog dialog;
    public RewardDialogClickListener(ThemeWallpaperClickListener owner, AlertDialog dialog){
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses ThemeAdapter's static activity and context, and passes the row's thumbnail as the
        // view to update.
        googleMasterOffline.getInstance().displayReward(ThemeAdapter.activity, ThemeAdapter.context, owner.holder.thumbnail, ((DataItem) owner.host.items.get(owner.position)).getFileName(), "CALL_SCREEN_WALLPAPER_IMAGE", "FILE");
        dialog.dismiss();
    }
}
