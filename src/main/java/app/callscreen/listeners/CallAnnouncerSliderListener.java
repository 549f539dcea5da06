package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

/**
 * Holds one slider's index and its activity. No callback body is defined in this class.
 */
public final class CallAnnouncerSliderListener implements com.google.android.material.slider.a_2 {

    public final int index;
    public final CallAnnouncerActivity activity;

    public CallAnnouncerSliderListener(CallAnnouncerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
