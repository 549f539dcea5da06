package androidx.activity;

import android.graphics.Color;
import android.telecom.CallAudioState;
import android.widget.Toast;

import app.ui.InCallUiController;

/**
 * Runnable posted to the UI thread by the in-call screen. kind 11: the audio route changed to
 * statusCode (a CallAudioState route); the speaker flag and icon follow it and the chosen route's
 * label, when there is one, is shown briefly.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int statusCode;
    public final String statusMessage;
    public final int kind;

    public e_2(Object target, int statusCode, String statusMessage, int kind) {
        this.target = target;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InCallUiController controller = (InCallUiController) this.target;
        InCallUiController.isSpeakerOn = this.statusCode == CallAudioState.ROUTE_SPEAKER;
        if (controller.speakerIcon != null) {
            controller.speakerIcon.setColorFilter(InCallUiController.isSpeakerOn ? Color.WHITE : Color.BLACK);
        }
        if (this.statusMessage != null && this.statusMessage.length() != 0 && controller.activity != null) {
            Toast.makeText(controller.activity, this.statusMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
