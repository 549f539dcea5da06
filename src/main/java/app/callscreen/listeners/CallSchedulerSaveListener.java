/*
 * Save handler for the call scheduler screen that stops the vibration timer and the ringtone
 * through static helpers and then finishes the activity, so neither continues after it closes.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class CallSchedulerSaveListener implements View.OnClickListener {

    public final CallSchedulerActivity activity;

    public CallSchedulerSaveListener(CallSchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallSchedulerActivity.cancelVibrateTimer(activity);
        CallSchedulerActivity.stopRingtone(activity);
        activity.finish();
    }
}
