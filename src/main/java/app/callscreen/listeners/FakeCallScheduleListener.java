/*
 * Click listener that opens the schedule panel on the fake call screen. It calls showPanel with
 * schedulePanel, the schedule_call string and View.GONE for all three visibility arguments, in the
 * order showPanel fixes: panel, two visibilities, a string, then one more visibility.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

public final class FakeCallScheduleListener implements View.OnClickListener {
    public final FakeCallActivity callActivity;

    public FakeCallScheduleListener(FakeCallActivity fakeCallActivity){
        callActivity =fakeCallActivity;
    }
    @Override
    public void onClick(View v) {
        callActivity.showPanel(
                callActivity.schedulePanel,
                View.GONE,
                View.GONE,
                callActivity.getString(R.string.schedule_call),
                View.GONE
        );
    }
}
