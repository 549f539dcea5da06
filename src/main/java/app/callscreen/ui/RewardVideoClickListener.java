/*
 * Watch-button handler of the premium dialog. It calls displayReward on googleMasterOffline's
 * shared instance with the activity, the context, the row's premium icon and the file name of the
 * theme at the stored position. It then dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.themes.Datum;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RewardVideoClickListener implements View.OnClickListener {
    public final PremiumDialogListener owner;

    public RewardVideoClickListener(PremiumDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View v){
        // The theme is looked up by position at tap time, not when the dialog was built.
        googleMasterOffline.getInstance().displayReward(owner.fragment.activity, owner.fragment.context, owner.host.premiumIcon, ((Datum) owner.fragment.themes.get(owner.position)).getFileName(), "CALL_SCRREN_WALLPAPER_VIDEO", "FILE");
        dialog.dismiss();
    }
}
