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
    dialog.dismiss();
    // The reward unlocks the ringtone by name (and hides its premium badge) once a shown ad is dismissed.
    googleMasterOffline.getInstance().displayReward(owner.adapter.activity, owner.adapter.context, owner.holder.premiumImage, ((RingtoneDataItem) owner.adapter.ringtones.get(owner.position)).getName(), "RINGTONE", "NAME");
    dialog.dismiss();
  }
}
