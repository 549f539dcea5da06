package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

/**
 * The in-call hang-up button: ends the current call through CallManager.declineCall.
 */
public final class DeclineClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public DeclineClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        CallManager.declineCall(screen.activity);
    }
}
