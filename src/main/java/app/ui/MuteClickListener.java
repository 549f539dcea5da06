/*
 * Mute button of the in-call screen. It flips the microphone mute through the call service and
 * mirrors the new state on the button row and the icon colour.
 */
package app.ui;

import android.graphics.Color;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;

import com.zentelin.callscreen.icalldialer.ICallApplication;

/**
 * Toggles the microphone mute of the ongoing call and flips the mute button's activated look.
 */
public final class MuteClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public MuteClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        InCallUiController ctlg = screen;
        InCallService svc = ctlg.callService;
        // Falls back to the service held by the application object when the screen has none yet.
        if (svc == null) {
            svc = ((ICallApplication) ctlg.activity.getApplicationContext()).callService;
        }
        // The button's activated look is only the starting guess; the service's own audio state
        // replaces it when available, so the toggle follows the real mute state.
        boolean muted = ctlg.bluetoothRow.isActivated();
        if (svc != null) {
            CallAudioState state = svc.getCallAudioState();
            if (state != null) {
                muted = state.isMuted();
            }
            svc.setMuted(!muted);
        }
        ctlg.bluetoothRow.setActivated(!muted);
        ctlg.speakerIcon.setColorFilter(!muted ? Color.BLACK : Color.WHITE);
    }
}
