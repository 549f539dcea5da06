/*
 * The four-argument constructor works out the text and checks the ringer mode right away. Only
 * when both allow it does it create a TextToSpeech engine, whose asynchronous onInit applies rate
 * and pitch and speaks the first time. Each further repetition is started from the previous
 * utterance's onDone, so stopTTS can cut the run between repeats. The two-argument constructor
 * creates no engine.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

/**
 * Announces the caller through Android's TextToSpeech, following the Call Announcer settings in
 * PrefManager: speak_name / speak_unknown, speak_in_silent / speak_in_vibrate, txt_before + name +
 * txt_after, speak_count repetitions, speech_rate and speech_pitch. Built without a caller it only
 * holds an engine that stopTTS() can silence.
 */
public class TTSClass implements TextToSpeech.OnInitListener {
    private final Context context;
    private final PrefManager prefManager;
    private final String name;
    private final String number;
    private final boolean announce;
    private TextToSpeech tts;
    private boolean stopped = false;
    private int remaining;
    private String text;

    public TTSClass(Context context, PrefManager prefManager) {
        this.context = context;
        this.prefManager = prefManager;
        this.name = null;
        this.number = null;
        this.announce = false;
    }

    public TTSClass(Context context, PrefManager prefManager, String name, String number) {
        this.context = context;
        this.prefManager = prefManager;
        this.name = name;
        this.number = number;
        this.text = buildText();
        this.announce = text != null && ringerAllows();
        if (announce) {
            this.tts = new TextToSpeech(context, this);
        }
    }

    /**
     * Returns null when nothing should be said: a known name with speak_name off, or no name with
     * speak_unknown off or an empty number. With txt_before "Hey" and the default after, name
     * "Ann" gives "Hey Ann is calling", and with no name, number "123" gives "Hey 1 2 3 is
     * calling".
     */
    private String buildText() {
        String who;
        if (!TextUtils.isEmpty(name)) {
            if (!prefManager.getBoolean("speak_name", false)) {
                return null;
            }
            who = name;
        } else {
            if (!prefManager.getBoolean("speak_unknown", false) || TextUtils.isEmpty(number)) {
                return null;
            }
            // Digits one by one, so the engine does not read a large cardinal number.
            StringBuilder sb = new StringBuilder();
            for (char ch : number.toCharArray()) {
                sb.append(ch).append(' ');
            }
            who = sb.toString().trim();
        }
        String before = prefManager.getString("txt_before", "");
        String after = prefManager.getString("txt_after", "is calling");
        return (before + " " + who + " " + after).trim();
    }

    private boolean ringerAllows() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the mode cannot be checked, so the announcement goes ahead;
        // normal ringer mode always allows it.
        if (audioManager == null) {
            return true;
        }
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return prefManager.getBoolean("speak_in_silent", false);
            case AudioManager.RINGER_MODE_VIBRATE:
                return prefManager.getBoolean("speak_in_vibrate", false);
            default:
                return true;
        }
    }

    @Override
    public void onInit(int status) {
        // stopped is set when stopTTS ran before the engine finished starting, and tts is null
        // after shutTTS; in either case nothing is spoken.
        if (status != TextToSpeech.SUCCESS || stopped || tts == null) {
            return;
        }
        float rate = prefManager.getFloat("speech_rate", 1.0F);
        float pitch = prefManager.getFloat("speech_pitch", 1.0F);
        // Non-positive stored values are raised to 0.1, so the engine never gets a zero or
        // negative rate or pitch.
        tts.setSpeechRate(rate <= 0.0f ? 0.1f : rate);
        tts.setPitch(pitch <= 0.0f ? 0.1f : pitch);
        try {
            // speak_count is stored as a string. A value that does not parse, or one below 1,
            // gives a single announcement.
            remaining = Integer.parseInt(prefManager.getString("speak_count", "1"));
        } catch (NumberFormatException e) {
            remaining = 1;
        }
        if (remaining < 1) {
            remaining = 1;
        }
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                speakNext();
            }

            // onError does not call speakNext, so a failed utterance ends the repetitions.
            @Override
            public void onError(String utteranceId) {
            }
        });
        speakNext();
    }

    private synchronized void speakNext() {
        if (stopped || tts == null || remaining <= 0) {
            return;
        }
        // With speak_count "3" the ids run caller_2, caller_1, caller_0. After the third onDone,
        // remaining is 0 and nothing more is queued.
        remaining--;
        Bundle params = new Bundle();
        // Playing on the ring stream ties the announcement to the ringtone volume.
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_RING);
        tts.speak(text, TextToSpeech.QUEUE_ADD, params, "caller_" + remaining);
    }

    /** Stops the announcement; the engine stays until shutTTS(). */
    public synchronized void stopTTS() {
        // Both fields are cleared under the same lock speakNext takes, so an onDone arriving
        // afterwards queues nothing.
        stopped = true;
        remaining = 0;
        if (tts != null) {
            try {
                tts.stop();
            } catch (Exception ignored) {
            }
        }
    }

    /** Stops and releases the engine. */
    public synchronized void shutTTS() {
        stopTTS();
        if (tts != null) {
            try {
                tts.shutdown();
            } catch (Exception ignored) {
            }
            // With tts null, a late onInit or speakNext returns early.
            tts = null;
        }
    }
}
