/*
 * Handles the answer tap on the scheduled-call screen: it stops the vibration and ringing, starts
 * the talk countdown and swaps the ringing layout for the answered one.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class CallSchedulerStartListener implements View.OnClickListener {

    public final CallSchedulerActivity activity;

    public CallSchedulerStartListener(CallSchedulerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(View view) {
        // Marks the call for saving to recents and turns off further vibration before the timers
        // are cancelled.
        activity.shouldSaveRecent = true;
        activity.vibrateEnabled = false;
        CallSchedulerActivity.cancelVibrateTimer(activity);
        CallSchedulerActivity.stopRingtone(activity);
        // The countdown runs for activity.talkDuration, with false as its second argument.
        activity.startCountdown(activity.talkDuration, false);
        MediaPlayer player = activity.ringtonePlayer;
        if (player != null) {
            player.stop();
        }
        activity.ringLayout.setVisibility(View.GONE);
        activity.acceptedLayout.setVisibility(View.VISIBLE);
        // On the "miui" screen type the timer is not started.
        if (!activity.screenType.equals("miui")) {
            // Setting the base to now makes the displayed time count from the moment of answering.
            activity.callTimer.setBase(SystemClock.elapsedRealtime());
            activity.callTimer.start();
        }
    }
}
