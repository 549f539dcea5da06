package app.ui;

import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

import java.util.List;

/**
 * Answer button. With two or more calls it rejects the second and answers the first.
 */
public final class AnswerCallClickListener implements View.OnClickListener {
    public final CallController controller;
    public AnswerCallClickListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) {
        ParentCallActivity activity = controller.activity;
        List<Call> calls = CallManager.getCallList(activity);
        // Only index 1 is rejected; any call beyond it is left untouched.
        if (calls.size() > 1) {
            // Reject the waiting call and answer the first one
            Call second = calls.get(1);
            second.reject(false, null);
            Call first = calls.get(0);
            if (first == null) { return; }
            int videoState = first.getDetails().getVideoState();
            // Answers with the call's own video state so a video call keeps its video.
            first.answer(videoState);
        } else {
            Call single = calls.get(0);
            if (single == null) { return; }
            int videoState = single.getDetails().getVideoState();
            single.answer(videoState);
        }
    }
}
