/*
 * Copies the announcer screen's current state into its preference helper under fixed keys. This
 * covers the text spoken before and after the name, four switch states, the repeat count as a
 * string, and speech rate and pitch as floats.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

/**
 * Saves every announcer setting into the preferences and goes back.
 */
public final class CallAnnouncerSaveListener implements View.OnClickListener {

    public final CallAnnouncerActivity activity;

    public CallAnnouncerSaveListener(CallAnnouncerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefs.setString("txt_before", activity.beforeText);
        activity.prefs.setString("txt_after", activity.afterText);
        activity.prefs.setBoolean("speak_name", activity.callerNameSwitch.isChecked());
        activity.prefs.setBoolean("speak_unknown", activity.unknownNumberSwitch.isChecked());
        activity.prefs.setBoolean("speak_in_vibrate", activity.vibrateSwitch.isChecked());
        activity.prefs.setBoolean("speak_in_silent", activity.silentSwitch.isChecked());
        activity.prefs.setString("speak_count", activity.speakCount);
        activity.prefs.putFloat("speech_rate", activity.speechRate);
        activity.prefs.putFloat("speech_pitch", activity.speechPitch);
        // Back is pressed only after all nine values are written, so leaving the screen always
        // follows the save.
        activity.onBackPressed();
    }
}
