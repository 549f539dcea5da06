package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

public final class FakeCallRecentsListener implements View.OnClickListener {

    public final FakeCallActivity activity;

    public FakeCallRecentsListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the settings helper before the recents panel shows. The settings listener calls
        // showPanel without this step.
        activity.settingsHelper.hide();
        activity.showPanel(
                activity.recentPanel, 8, 8,
                activity.getString(R.string.recents), 8);
    }
}
