/*
 * Click handler for the call log screen that forwards the tap to the activity's onBackPressed, so
 * this button and the system Back key share one path.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;

public final class CallLogBackListener implements View.OnClickListener {
    public final CallLogActivity activity;

    public CallLogBackListener(CallLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
