/*
 * Click handler that passes any tap on its view to the call announcer activity's onBackPressed, so
 * the view acts like the system back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

public final class CallAnnouncerBackListener implements View.OnClickListener {

    public final CallAnnouncerActivity activity;

    public CallAnnouncerBackListener(CallAnnouncerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
