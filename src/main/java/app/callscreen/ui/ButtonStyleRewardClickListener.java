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
        // The row is unlocked and the speaker icon hidden before the reward is shown. Neither step
        // waits for the reward.
        owner.host.database.markUnlocked("button_style", ((DataItem) owner.host.items.get(owner.position)).getId(), "NUMBER");
        owner.holder.speakerIcon.setVisibility(View.GONE);
        // The same id and "button_style"/"NUMBER" pair is passed to the reward.
        googleMasterOffline.getInstance().displayReward(owner.host.activity, owner.host.context, owner.holder.speakerIcon, ((DataItem) owner.host.items.get(owner.position)).getId(), "button_style", "NUMBER");
        dialog.dismiss();
    }
}
