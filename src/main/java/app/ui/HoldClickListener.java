/*
 * Toggles hold on the in-call screen's current call and flips the hold button's activated look. A
 * holding call is unheld, and a call in any other state is put on hold.
 */
package app.ui;

import android.graphics.Color;
import android.telecom.Call;
import android.view.View;

public final class HoldClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public HoldClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        InCallUiController ctlg = screen;
        // The button's look flips before the call is checked, so it changes even when no call is
        // set. Activated pairs with a black tint on avatarImage, and deactivated with white.
        if (ctlg.incomingLayout.isActivated()) {
            ctlg.incomingLayout.setActivated(false);
            ctlg.avatarImage.setColorFilter(Color.WHITE);
        } else {
            ctlg.avatarImage.setColorFilter(Color.BLACK);
            ctlg.incomingLayout.setActivated(true);
        }
        Call call = ctlg.currentCall;
        if (call == null) { return; }
        int state = call.getState();
        if (state == Call.STATE_HOLDING) {
            call.unhold();
        } else {
            call.hold();
        }
    }
}
