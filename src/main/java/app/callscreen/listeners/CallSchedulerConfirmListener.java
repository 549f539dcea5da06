/*
 * Confirm handler for the call scheduler screen: it cancels the vibration timer, stops the
 * ringtone with the activity's static helpers, and only then finishes the activity, so no alert
 * outlives the screen.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class CallSchedulerConfirmListener implements View.OnClickListener {
    public final CallSchedulerActivity activity;

    public CallSchedulerConfirmListener(CallSchedulerActivity callSchedulerActivity) {
        this.activity = callSchedulerActivity;
    }

    @Override
    public void onClick(View view) {
        CallSchedulerActivity.cancelVibrateTimer(activity);
        CallSchedulerActivity.stopRingtone(activity);
        activity.finish();
    }
}
