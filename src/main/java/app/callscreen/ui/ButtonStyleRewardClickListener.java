package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class ButtonStyleRewardClickListener implements View.OnClickListener{
    public final PremiumDialogClickListener owner;
    public final AlertDialog dialog;
    public ButtonStyleRewardClickListener(PremiumDialogClickListener owner, AlertDialog dialog){
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // The reward unlocks the row by id in "button_style"/"NUMBER" (and hides the speaker icon)
        // once a shown ad is dismissed.
        googleMasterOffline.getInstance().displayReward(owner.host.activity, owner.host.context, owner.holder.speakerIcon, ((DataItem) owner.host.items.get(owner.position)).getId(), "button_style", "NUMBER");
        dialog.dismiss();
    }
}
