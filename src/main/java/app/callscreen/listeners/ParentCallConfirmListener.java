/*
 * Confirms a dialog held alongside a VideoCallClickListener. The dialog is cancelled first; then
 * requestDefaultDialer is called on that listener's ParentCallActivity, with the activity passed
 * as its own argument.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

/** Cancels the dialog, then asks the activity to request the default dialer. */
public final class ParentCallConfirmListener implements View.OnClickListener {

    public final VideoCallClickListener holder;
    public final Dialog dialog;

    public ParentCallConfirmListener(VideoCallClickListener holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        ParentCallActivity activity = holder.activity;
        activity.requestDefaultDialer(activity);
    }
}
