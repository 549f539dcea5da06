package app.ui;

import android.view.View;

/**
 * The "Decline" text under the slide-to-answer control: rejects the ringing call.
 */
public final class DialogOpenListener implements View.OnClickListener {
    public final CallController controller;
    public DialogOpenListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) { CallController.rejectActiveCall(controller); }
}
