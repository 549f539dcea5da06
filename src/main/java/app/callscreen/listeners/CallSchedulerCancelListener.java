/*
 * Cancel handler for the call scheduler screen: it stops the vibration timer and the ringtone
 * through the activity's static helpers, then finishes the activity, so neither keeps running once
 * the screen closes.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class CallSchedulerCancelListener implements View.OnClickListener {

    public final CallSchedulerActivity activity;

    public CallSchedulerCancelListener(CallSchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallSchedulerActivity.cancelVibrateTimer(activity);
        CallSchedulerActivity.stopRingtone(activity);
        activity.finish();
    }
}
