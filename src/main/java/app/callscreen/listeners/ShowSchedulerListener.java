/*
 * Handles a tap on the scheduled-call ring screen: the ringing layout is swapped for the accepted
 * layout, then the activity's static helpers stop the vibration timer and the ringtone.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class ShowSchedulerListener implements View.OnClickListener {
    public final CallSchedulerActivity activity;

    public ShowSchedulerListener(CallSchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        CallSchedulerActivity activity = this.activity;
        activity.ringLayout.setVisibility(View.GONE);
        activity.acceptedLayout.setVisibility(View.VISIBLE);
        CallSchedulerActivity.cancelVibrateTimer(activity);
        CallSchedulerActivity.stopRingtone(activity);
    }
}
