package app.ui;

import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

import java.util.List;

/**
 * Answer button. With two or more calls it ends the first (active) and answers the second (waiting).
 */
public final class AnswerCallClickListener implements View.OnClickListener {
    public final CallController controller;
    public AnswerCallClickListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) {
        ParentCallActivity activity = controller.activity;
        List<Call> calls = CallManager.getCallList(activity);
        // Only indexes 0 and 1 are used; any call beyond them is left untouched.
        if (calls.size() > 1) {
            // End the active (first) call and answer the waiting (second) one
            Call first = calls.get(0);
            first.disconnect();
            Call second = calls.get(1);
            if (second == null) { return; }
            int videoState = second.getDetails().getVideoState();
            // Answers with the call's own video state so a video call keeps its video.
            second.answer(videoState);
        } else if (!calls.isEmpty()) {
            Call single = calls.get(0);
            if (single == null) { return; }
            int videoState = single.getDetails().getVideoState();
            single.answer(videoState);
        }
    }
}
