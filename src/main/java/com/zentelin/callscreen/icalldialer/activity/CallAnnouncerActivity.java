/*
 * Settings screen for spoken caller announcements. onCreate creates a TextToSpeech engine and
 * loads the saved switch states, before and after texts, repeat count, speech rate and pitch from
 * PrefManager into the views and their matching fields. Only after that does it attach text
 * watchers and slider listeners, which are told apart by an integer index. Saving, the count
 * picker and the test button work through listeners that receive this activity, and onDestroy
 * shuts the engine down.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.t1_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.CallAnnouncerSaveListener;
import app.callscreen.listeners.AnnouncementCountClickListener;
import app.callscreen.listeners.SpeakClickListener;
import app.callscreen.listeners.TtsInitListener;
import app.callscreen.listeners.AppBarOffsetListener;
import app.callscreen.listeners.CallAnnouncerTextWatcher;
import app.callscreen.listeners.CallAnnouncerSliderListener;
import app.callscreen.listeners.CallAnnouncerBackListener;

import app.dispatch.BaseActivity;

public class CallAnnouncerActivity extends BaseActivity {
    public AppBarLayout appBarLayout;
    public RelativeLayout backLayout;
    public MaterialTextView saveText;
    public Toolbar toolbar;
    public MaterialTextView toolbarTitle;
    public View bottomLine;
    public Switch callerNameSwitch;
    public Switch vibrateSwitch;
    public Switch silentSwitch;
    public Switch unknownNumberSwitch;

    public MaterialTextView speakCountText;
    public RelativeLayout speakCountLayout;

    public AppCompatEditText beforeEdit;
    public AppCompatEditText afterEdit;
    public AppCompatEditText testEdit;
    public Slider rateSlider;
    public Slider pitchSlider;
    public AppCompatButton testButton;

    /**
     * Working copies of the settings, loaded from preferences in onCreate; they are public, so the
     * listeners holding this activity can reach them.
     */
    public String speakCount = "1";
    public String beforeText = "";
    public String afterText = "";
    public String pendingText = "";

    public float speechRate = 1.0F;
    public float speechPitch = 1.0F;
    public PrefManager prefs;
    public TextToSpeech speechengine;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        this.prefs = new PrefManager(this);
        Utils.setApplicationLocale(this.prefs.getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_call_announcer);
        backLayout = findViewById(R.id.back_layout);
        saveText = findViewById(R.id.text_save);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        appBarLayout = findViewById(R.id.appbarLayout);
        bottomLine = findViewById(R.id.viewBottomLine);
        callerNameSwitch = findViewById(R.id.switch_caller_name);
        unknownNumberSwitch = findViewById(R.id.switch_unknown_number);
        vibrateSwitch = findViewById(R.id.switch_enable_vibrate);
        silentSwitch = findViewById(R.id.switch_enable_silent);
        speakCountText = findViewById(R.id.tvSpeakCount);
        speakCountLayout = findViewById(R.id.loutSpeakCount);
        beforeEdit = findViewById(R.id.edt_before);
        afterEdit = findViewById(R.id.edt_after);
        testEdit = findViewById(R.id.edt_test);
        rateSlider = findViewById(R.id.slider_speech_rate);
        pitchSlider = findViewById(R.id.slider_pitch);
        testButton = findViewById(R.id.button_test);
        new Preference(this);
        // TextToSpeech starts asynchronously, so TtsInitListener may be called back only after
        // onCreate has already applied the rate and pitch below.
        speechengine = new TextToSpeech(this, new TtsInitListener(this));
        backLayout.setOnTouchListener(new t1_2(2, this));
        backLayout.setOnClickListener(new CallAnnouncerBackListener(this));
        saveText.setOnClickListener(new CallAnnouncerSaveListener(this));

        speakCountLayout.setOnClickListener(new AnnouncementCountClickListener(this));
        testButton.setOnClickListener(new SpeakClickListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(0, this));

        // Load saved values into the switches, text fields and sliders
        String countValue = this.prefs.getString("speak_count", "1");
        // The count is kept as a string and shown as is, defaulting to "1" when nothing is saved.
        speakCount = countValue;

        this.speakCountText.setText(countValue);
        this.callerNameSwitch.setChecked(this.prefs.getBoolean("speak_name", false));
        this.unknownNumberSwitch.setChecked(this.prefs.getBoolean("speak_unknown", false));
        this.vibrateSwitch.setChecked(this.prefs.getBoolean("speak_in_vibrate", false));
        this.silentSwitch.setChecked(this.prefs.getBoolean("speak_in_silent", false));
        this.beforeText = this.prefs.getString("txt_before", "");
        // An unsaved after-text defaults to "is calling", while the before-text defaults to empty.
        this.afterText = this.prefs.getString("txt_after", "is calling");
        this.speechRate = this.prefs.getFloat("speech_rate", 1.0F);
        this.speechPitch = this.prefs.getFloat("speech_pitch", 1.0F);

        // Non-positive stored values are raised to 0.1, so a saved rate of 0.0 becomes 0.1. The
        // engine and the slider both receive the clamped value.
        if (this.speechRate <= 0.0f) {
            this.speechRate = 0.1f;
        }
        speechengine.setSpeechRate(this.speechRate);

        if (this.speechPitch <= 0.0f) {
            this.speechPitch = 0.1f;
        }
        speechengine.setPitch(this.speechPitch);

        // Texts and slider values are set before their listeners are attached, so loading the
        // saved values does not trigger those listeners.
        this.beforeEdit.setText(this.beforeText);
        this.afterEdit.setText(this.afterText);
        // Each watcher gets this activity plus index 0, 1 or 2, matching the before, after and
        // test fields in that order.
        this.beforeEdit.addTextChangedListener(new CallAnnouncerTextWatcher(this, 0));
        this.afterEdit.addTextChangedListener(new CallAnnouncerTextWatcher(this, 1));
        this.testEdit.addTextChangedListener(new CallAnnouncerTextWatcher(this, 2));
        this.rateSlider.setValue(speechRate);
        // Index 0 goes with the rate slider and index 1 with the pitch slider.
        this.rateSlider.addOnChangeListener(new CallAnnouncerSliderListener(this, 0));
        this.pitchSlider.setValue(speechPitch);
        this.pitchSlider.addOnChangeListener(new CallAnnouncerSliderListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Shutting the engine down before super.onDestroy releases it when the screen closes; the
        // null check skips shutdown if no engine is held.
        if (speechengine != null) {
            speechengine.shutdown();
        }
        super.onDestroy();
    }
}
