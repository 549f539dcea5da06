/*
 * Counts down one minute in one-second ticks, storing the seconds left on the call scheduler
 * activity and vibrating for one second every third second.
 */
package app.callscreen.listeners;

import android.os.CountDownTimer;
import android.os.Vibrator;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;

public final class VibrateCountdownTimer extends CountDownTimer {
    public final CallSchedulerActivity activity;

    public VibrateCountdownTimer(CallSchedulerActivity activity) {
        // Lasts 60000 ms in total, with a tick every 1000 ms.
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder: 57990 ms left gives 57.
        this.activity.startTime = (int) (millisUntilFinished / 1000);
        // There are 20 seconds in the list, each 3 apart from 58 down to 1; for example 55
        // vibrates, while 57 and 56 do not.
        int[] vibrateSeconds = {58, 55, 52, 49, 46, 43, 40, 37, 34, 31, 28, 25, 22, 19, 16, 13, 10, 7, 4, 1};
        for (int i = 0; i < 20; i++) {
            if (this.activity.startTime == vibrateSeconds[i]) {
                ((Vibrator) this.activity.getSystemService("vibrator"))
                        .vibrate(1000);
            }
        }
    }
}
