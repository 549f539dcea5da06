/*
 * Click listener that opens the fake call screen's ringtone panel by calling showPanel with that
 * panel, the set-ringtone title string and View.GONE for the other three arguments.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SetRingtoneClickListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPanel(activity.ringtonePanel, View.GONE, View.GONE, activity.getString(R.string.set_ringtone), View.GONE);
    }
}
