/*
 * Handles a tap by asking googleMasterOffline to display a reward for the item at the parent
 * ButtonItemClickListener's position. It passes the holder's speakerIcon and the same button_style
 * and NUMBER pair that ButtonStyleItemClickListener queries, and then dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RewardClickListener implements View.OnClickListener {
    public final ButtonItemClickListener parent;
    public final AlertDialog dialog;

    public RewardClickListener(ButtonItemClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CallButtonAdapter outerFragment = this.parent.owner;
        googleMasterOffline.getInstance().displayReward(outerFragment.activity, outerFragment.context, this.parent.holder.speakerIcon, outerFragment.items.get(this.parent.position).getId(), "button_style", "NUMBER");
        this.dialog.dismiss();
    }
}
