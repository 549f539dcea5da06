/*
 * Click handler that cancels the given dialog and then calls stopPlayer on the adapter reached
 * through owner.host, in that order, so one tap does both.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final RingtoneDialogClickListener owner;

    public CancelDialogListener(RingtoneDialogClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View view){
        dialog.cancel();
        owner.host.adapter.stopPlayer();
    }
}
