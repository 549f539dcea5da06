/*
 * Keypad button handler that passes the keypad's activity to CallManager.declineCall, so the call
 * is declined with that activity as context.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class DeclineCallListener implements View.OnClickListener {

    public final DialerKeypad parent;

    public DeclineCallListener(DialerKeypad parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CallManager.declineCall(this.parent.activity);
    }
}
