/*
 * Starts a call from the call history detail screen by passing the activity and its phoneNumber to
 * the static openSimSelection helper, which picks how the number is dialled.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

/**
 * Listener for call button in call history
 */
public final class CallHistoryClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryClickListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity activity = this.activity;
        CallHistoryDetailActivity.openSimSelection(activity, activity.phoneNumber);
    }
}
