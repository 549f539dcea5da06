/*
 * Back button for the call history detail screen: a click finishes the activity it was built with
 * and returns to the screen that launched it.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

public final class CallHistoryBackClick implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryBackClick(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
