/*
 * Click handler for one fake-call timer choice: it stores the chosen seconds on the helper, saves
 * them in preferences, then leaves the screen.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import app.fakecall.InterstitialHelper;

public final class TimerOptionClickListener implements View.OnClickListener {
    public final InterstitialHelper option;
    public final long seconds;
    public final FakeCallActivity activity;

    public TimerOptionClickListener(InterstitialHelper option, long seconds, FakeCallActivity activity) {
        this.option = option;
        this.seconds = seconds;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The long is narrowed to int, so 30 stays 30; the field is set first because the saved
        // value is read back from it.
        option.timerSeconds = (int) seconds;
        new PrefManager(activity).setInt("timer", option.timerSeconds);
        // Back runs last, only after the choice is stored under "timer".
        activity.onBackPressed();
    }
}
