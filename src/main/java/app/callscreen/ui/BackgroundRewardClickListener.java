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
        dialog.dismiss();
        // The reward uses CategoryAdapter's static appContext; it unlocks the category in
        // BUTTON_BACKGROUND by CATEGORYID (and hides its icon) once a shown ad is dismissed.
        googleMasterOffline.getInstance().displayReward(owner.fragment.activity, CategoryAdapter.appContext, owner.holder.premiumIcon, ((DataDTO) owner.fragment.categories.get(owner.position)).getCategoryId(), "BUTTON_BACKGROUND", "CATEGORYID");
        dialog.dismiss();
    }
}
