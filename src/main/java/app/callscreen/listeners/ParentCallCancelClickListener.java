/*
 * Handles the cancel button of a dialog opened from VideoCallButtonListener. The dialog is
 * cancelled, then the parent call activity asks to become the default dialer.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class ParentCallCancelClickListener implements View.OnClickListener {

    public final VideoCallButtonListener parentHolder;
    public final Dialog dialog;

    public ParentCallCancelClickListener(VideoCallButtonListener parentHolder, Dialog dialog) {
        this.parentHolder = parentHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() is used rather than dismiss(), so any cancel listener registered on the dialog
        // also runs before the default-dialer request starts.
        this.dialog.cancel();
        ParentCallActivity activity = this.parentHolder.activity;
        activity.requestDefaultDialer(activity);
    }
}
