/*
 * Confirm button of the make-default dialog built by WhatsAppVideoCallListener. It cancels that
 * dialog, then calls requestDefaultDialer on the parent listener's activity, passing that activity
 * itself.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class SetDefaultDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WhatsAppVideoCallListener parent;

    public SetDefaultDialogListener(WhatsAppVideoCallListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        ParentCallActivity activity = parent.activity;
        activity.requestDefaultDialer(activity);
    }
}
