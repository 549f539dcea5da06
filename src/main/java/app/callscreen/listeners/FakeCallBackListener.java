/*
 * Click handler for the fake call screen that forwards the tap to the activity's onBackPressed, so
 * it behaves like the system Back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

public final class FakeCallBackListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public FakeCallBackListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
