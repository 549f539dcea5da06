/*
 * Click handler that hides the caller's full layout in ParentCallActivity by setting
 * callerFullLayout to GONE, which also releases its space in the parent layout.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class ParentCallHideListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public ParentCallHideListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callerFullLayout.setVisibility(View.GONE);
    }
}
