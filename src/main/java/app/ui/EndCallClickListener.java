/*
 * Ends the controller's call on a click by delegating to CallController.rejectActiveCall.
 */
package app.ui;

import android.view.View;

public final class EndCallClickListener implements View.OnClickListener {
    public final CallController controller;
    public EndCallClickListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) { CallController.rejectActiveCall(controller); }
}
