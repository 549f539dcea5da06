/*
 * Merges calls from the in-call screen. When the current call is active, the click switches the
 * screen to the merged layout and passes the active call from CallManager's list to
 * CallManager.merge. Clicks on a call in any other state do nothing.
 */
package app.ui;

import android.content.Context;
import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

import java.util.List;

public final class MergeCallClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public MergeCallClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        InCallUiController ctlg = screen;
        Call call = ctlg.currentCall;
        // currentCall must be set, because its state is read without a null check.
        int state = call.getState();
        if (state == Call.STATE_ACTIVE) {
            // The active-call and incoming layouts and both labels are shown, while the hold and
            // second-call views and the duration label are hidden.
            ctlg.activeCallLayout.setVisibility(View.VISIBLE);
            ctlg.incomingLayout.setVisibility(View.VISIBLE);
            ctlg.holdLayout.setVisibility(View.GONE);
            ctlg.secondCallLayout.setVisibility(View.GONE);
            ctlg.primaryLabel.setVisibility(View.VISIBLE);
            ctlg.secondaryLabel.setVisibility(View.VISIBLE);
            ctlg.holdLabel.setVisibility(View.GONE);
            ctlg.durationLabel.setVisibility(View.GONE);
            Context appContext = ctlg.activity.getApplicationContext();
            List<Call> calls = CallManager.getCallList(appContext);
            // The call to merge is looked up again in CallManager's list rather than taken from
            // currentCall.
            CallManager.merge(CallManager.getActiveCall(calls));
        }
    }
}
