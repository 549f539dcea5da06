/*
 * Tap handler that cancels the SIM selection dialog and then finishes the activity that showed it,
 * so the screen closes together with the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;

public final class SimDialogDismissListener implements View.OnClickListener {

    public final Activity_SimSelection_Dailogs activity;
    public final Dialog dialog;

    public SimDialogDismissListener(Activity_SimSelection_Dailogs activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        activity.finish();
    }
}
