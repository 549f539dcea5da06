/*
 * Answers the call held by the controller when the answer button is clicked, keeping that call's
 * own video state.
 */
package app.ui;

import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class AnswerActiveCallClickListener implements View.OnClickListener {
    public final CallController controller;
    public AnswerActiveCallClickListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) {
        CallManager.getCallList(controller.activity).size();
        Call call = controller.call;
        // With no call set, the click does nothing. Otherwise answer gets the video state read
        // from the call's details, so the call is answered with the same audio or video mode it
        // arrived with.
        if (call != null) {
            int videoState = call.getDetails().getVideoState();
            call.answer(videoState);
        }
    }
}
