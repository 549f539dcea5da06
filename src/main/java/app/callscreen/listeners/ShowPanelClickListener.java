/*
 * Makes the caller's full layout visible when the user taps.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public ShowPanelClickListener(ParentCallActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        this.activity.callerFullLayout.setVisibility(View.VISIBLE);
    }
}
