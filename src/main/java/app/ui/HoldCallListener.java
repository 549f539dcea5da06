/*
 * Resumes a held call on click; both candidate calls are looked up fresh on each click from the
 * application context.
 */
package app.ui;

import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class HoldCallListener implements View.OnClickListener {
    public final InCallUiController owner;

    public HoldCallListener(InCallUiController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Call latestCall = CallManager.getHoldCall(CallManager.getCallList(this.owner.activity.getApplicationContext()));
        Call bestCall = CallManager.getConferenceCall(this.owner.activity.getApplicationContext());
        // A conference call in state 3 takes precedence. Otherwise the call that
        // CallManager.getHoldCall picked from the call list is unheld.
        if (bestCall != null && bestCall.getState() == 3) {
            CallManager.unholdCall(bestCall);
        } else {
            CallManager.unholdCall(latestCall);
        }
    }
}
