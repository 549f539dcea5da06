package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.DataDTO;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class BackgroundRewardClickListener implements View.OnClickListener{
    public final CategoryClickListener owner;
    public final AlertDialog dialog;
    public BackgroundRewardClickListener(CategoryClickListener owner, AlertDialog dialog){
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // The category is unlocked in BUTTON_BACKGROUND by CATEGORYID, and its icon hidden, before
        // the reward runs.
        owner.fragment.wallpaperDatabase.markUnlocked("BUTTON_BACKGROUND", ((DataDTO) owner.fragment.categories.get(owner.position)).getCategoryId(), "CATEGORYID");
        owner.holder.premiumIcon.setVisibility(View.GONE);
        dialog.dismiss();
        // The reward uses CategoryAdapter's static appContext, with the same category id, table
        // and key column as the unlock above.
        googleMasterOffline.getInstance().displayReward(owner.fragment.activity, CategoryAdapter.appContext, owner.holder.premiumIcon, ((DataDTO) owner.fragment.categories.get(owner.position)).getCategoryId(), "BUTTON_BACKGROUND", "CATEGORYID");
        dialog.dismiss();
    }
}
