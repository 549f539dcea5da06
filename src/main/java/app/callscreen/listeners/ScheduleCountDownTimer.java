/*
 * Counts down on a scheduled call screen, ticking once a second. When it ends, it stops the
 * ringtone through the activity's static helper, stops the activity's player if one is set, and
 * finishes the activity.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

/**
 * CountDownTimer that stops the CallSchedulerActivity's player and finishes
 * the activity when the countdown ends.
 */
public final class ScheduleCountDownTimer extends CountDownTimer {

    public final CallSchedulerActivity activity;
    public final boolean autoCancel;

    public ScheduleCountDownTimer(
            CallSchedulerActivity activity, long millisInFuture, boolean autoCancel) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.autoCancel = autoCancel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With autoCancel set, the first tick that finds shouldSaveRecent true cancels the timer,
        // so onFinish never runs.
        if (autoCancel && activity.shouldSaveRecent) {
            this.cancel();
        }
    }

    @Override
    public void onFinish() {
        CallSchedulerActivity.stopRingtone(activity);
        MediaPlayer player = activity.ringtonePlayer;
        if (player != null) {
            player.stop();
        }
        activity.finish();
    }
}
