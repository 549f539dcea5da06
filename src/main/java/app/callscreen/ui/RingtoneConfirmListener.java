package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneDataItem;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RingtoneConfirmListener implements View.OnClickListener {

  public final RingtoneClickListener owner;
  public final AlertDialog dialog;
  
  public RingtoneConfirmListener(RingtoneClickListener owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    // Unlocks the ringtone by name and hides its premium badge before the reward is shown.
    owner.adapter.database.unlockItem("RINGTONE", ((RingtoneDataItem) owner.adapter.ringtones.get(owner.position)).getName(), "NAME");
    owner.holder.premiumImage.setVisibility(View.GONE);
    dialog.dismiss();
    // The reward call receives the same name, table and column used for the unlock above.
    googleMasterOffline.getInstance().displayReward(owner.adapter.activity, owner.adapter.context, owner.holder.premiumImage, ((RingtoneDataItem) owner.adapter.ringtones.get(owner.position)).getName(), "RINGTONE", "NAME");
    dialog.dismiss();
  }
}
