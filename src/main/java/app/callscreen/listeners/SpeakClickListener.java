package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

/**
 * Click handler that speaks a preview announcement. It joins the activity's beforeText,
 * pendingText and afterText with single spaces and passes the result to speechengine.speak, using
 * this listener's hash code as the id string.
 */
public final class SpeakClickListener implements View.OnClickListener {
    public final CallAnnouncerActivity activity;

    public SpeakClickListener(CallAnnouncerActivity callAnnouncerActivity) {
        this.activity = callAnnouncerActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.speechengine.speak(this.activity.beforeText + " " + this.activity.pendingText + " " + this.activity.afterText, 1, null, "" + hashCode());
    }
}
