/*
 * Cancel listener shared by two kinds of dialog, told apart by type. With 0, dataObj must be an
 * Activity_SimSelection_Dailogs, which is finished. With any other value, dataObj must be a
 * RingtoneDialogClickListener whose host's owner stops its player.
 */
package app.callscreen.listeners;

import android.content.DialogInterface;

import app.callscreen.ui.RingtoneDialogClickListener;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;

public final class SimDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object dataObj;

    public SimDialogCancelListener(int type, Object dataObj) {
        this.type = type;
        this.dataObj = dataObj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((Activity_SimSelection_Dailogs) dataObj).finish();
                return;
            default:
                ((RingtoneDialogClickListener) dataObj).host.owner.stopPlayer();
                return;
        }
    }
}
