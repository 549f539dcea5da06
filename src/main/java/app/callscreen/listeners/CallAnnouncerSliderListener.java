package app.callscreen.listeners;

import com.google.android.material.slider.Slider;
import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

/**
 * Holds one slider's index and its activity. A moved slider sets the activity's speech rate
 * (index 0) or pitch (index 1) and hands it to the speech engine; the save button stores it.
 */
public final class CallAnnouncerSliderListener implements Slider.OnChangeListener {

    public final int index;
    public final CallAnnouncerActivity activity;

    public CallAnnouncerSliderListener(CallAnnouncerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // As when loading, a value of zero or below is raised to 0.1.
        if (value <= 0.0f) {
            value = 0.1f;
        }
        if (this.index == 0) {
            this.activity.speechRate = value;
            this.activity.speechengine.setSpeechRate(value);
        } else {
            this.activity.speechPitch = value;
            this.activity.speechengine.setPitch(value);
        }
    }
}
