/*
 * Sets the Locale.US language on the activity's text-to-speech engine once that engine reports a
 * successful start.
 */
package app.callscreen.listeners;

import android.speech.tts.TextToSpeech;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final CallAnnouncerActivity activity;

    public TtsInitListener(CallAnnouncerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS; on any other status the engine is left without a language set
        // here.
        if (status == 0) {
            activity.speechengine.setLanguage(Locale.US);
        }
    }
}
