/*
 * Builds the fake-call setup screen. onCreate looks up the views and hides the ad area when the
 * purchase flag is stored, or otherwise requests a small native ad. It then gives one shared
 * PrefManager and the adLoader holder to the caller-info configurator and the ringtone helpers,
 * fills the call-time and vibrate controls from stored values, and attaches listeners that receive
 * this activity to each option row. showPanel hides all six panels and shows one, with matching
 * buttons and title. onBackPressed uses showPanel to return to the option panel from any
 * sub-panel, and leaves the activity only when no sub-panel is visible.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o3_2;

import app.contract.IntentResultContract;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.AppBarOffsetListener;
import app.callscreen.listeners.ActivityResultHolder;
import app.callscreen.listeners.FakeCallBackListener;
import app.callscreen.listeners.FakeCallRefreshListener;
import app.callscreen.listeners.SetRingtoneClickListener;
import app.callscreen.listeners.FakeCallScheduleListener;
import app.callscreen.listeners.FakeCallRecentsListener;
import app.callscreen.listeners.FakeCallSettingsListener;
import app.callscreen.listeners.FakeCallSchedulerStartListener;

import app.dispatch.BaseActivity;

import app.fakecall.InterstitialHelper;

import app.ui.TalkTimeClickListener;
import app.ui.FakeCallViewHolder;
import app.ui.FakeCallConfigurator;
import app.ui.RingtoneSaveListener;
import app.ui.MusicPermissionClickListener;
import app.ui.ToggleSwitchListener;
import app.ui.CallTimeDialogListener;
import app.ui.SaveSettingsListener;

import io.paperdb.Paper;

import java.io.File;

import ringtone.RingtoneSelector;

public class FakeCallActivity extends BaseActivity {

    /**
     * Option rows and their sub-panels: the rows get click listeners in onCreate, and the panels
     * are switched by showPanel. These are public fields, so the listener objects that receive
     * this activity can reach them.
     */
    public RelativeLayout backLayout, callerInfoRow, ringtoneRow, scheduleRow, recentRow,
            settingRecentPanel, settingPanel;
    public LinearLayout optionPanel, callerInfoPanel, ringtonePanel, schedulePanel;
    public RelativeLayout recentPanel;
    public MaterialTextView bigTitle, toolbarTitle, saveText, settingSaveText, callText;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public View bottomLine;
    public RelativeLayout bannerLayout, shimmerContainer;
    public FrameLayout nativeAdView;
    public ShimmerFrameLayout shimmerBanner;
    public FakeCallConfigurator configurator;
    public RingtoneSelector settingsHelper;
    /**
     * Built when the activity is constructed with IntentResultContract(0, 0). The same holder is
     * passed to both the configurator and the o3_2 helper in onCreate.
     */
    public final ActivityResultHolder adLoader = new ActivityResultHolder(this,
            new IntentResultContract(0, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Navigation hiding and the locale taken from the stored key_prefs_lang value are applied
        // before setContentView is called.
        Utils.hide_navigation(FakeCallActivity.this);
        String value = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(value, FakeCallActivity.this);
        setContentView(R.layout.activity_fake_call);

        // When the purchase flag is set, the whole ad layout is hidden and the ad fields stay
        // null. Otherwise the native ad, shimmer and banner views are handed over together to
        // showNativeSmall.
        if (Constant.getPurchaseValueFromPref(FakeCallActivity.this)) {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        } else {
            nativeAdView = findViewById(R.id.google_native);
            bannerLayout = findViewById(R.id.bannerlayout);
            shimmerBanner = findViewById(R.id.shimmerbanner);
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            shimmerContainer = findViewById(R.id.shimmerFrameLayout);
            googleMasterOffline.getInstance().showNativeSmall(FakeCallActivity.this, nativeAdView, shimmerContainer,
                    shimmerBanner, bannerLayout, bannerContainer);
        }

        //Initialze View
        backLayout = findViewById(R.id.back_layout);
        saveText = findViewById(R.id.text_save);
        settingSaveText = findViewById(R.id.text_setting_save);
        callText = findViewById(R.id.text_call);
        bigTitle = findViewById(R.id.tv_big_title);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        appBarLayout = findViewById(R.id.appbarLayout);
        bottomLine = findViewById(R.id.viewBottomLine);
        callerInfoRow = findViewById(R.id.loutCallerInfo);
        ringtoneRow = findViewById(R.id.loutSetRingTone);
        scheduleRow = findViewById(R.id.loutSetSchedule);
        recentRow = findViewById(R.id.loutFackcallRecent);
        optionPanel = findViewById(R.id.layoutOption);
        callerInfoPanel = findViewById(R.id.layoutCallerInfo);
        ringtonePanel = findViewById(R.id.layoutSetRingTone);
        schedulePanel = findViewById(R.id.layoutSetSchedule);
        recentPanel = findViewById(R.id.layoutRecent);
        settingRecentPanel = findViewById(R.id.loutSettingcallRecent);
        settingPanel = findViewById(R.id.layout_setting);

        //Initialze Configurator / Helper
        PrefManager prefs = new PrefManager(this);
        // Every helper built below shares this single PrefManager instance.
        configurator = new FakeCallConfigurator(FakeCallActivity.this, saveText, prefs, adLoader);
        settingsHelper = new RingtoneSelector(FakeCallActivity.this, prefs);
        // The o3_2 helper is filled field by field with this activity, the prefs, the shared
        // result holder, and the default and custom ringtone rows and icons. The two rows then get
        // the save and music-permission listeners.
        o3_2 ringtoneHelper = new o3_2();
        ringtoneHelper.a = FakeCallActivity.this;
        ringtoneHelper.n = prefs;
        ringtoneHelper.b = adLoader;
        ringtoneHelper.m = (RelativeLayout) findViewById(R.id.loutDefault);
        // The cast works because that field was just given this activity, so the lookup resolves
        // against the same inflated layout.
        ringtoneHelper.j = (RelativeLayout) ((Activity) ringtoneHelper.a).findViewById(R.id.loutCustom);
        ringtoneHelper.f = (AppCompatImageView) ((Activity) ringtoneHelper.a).findViewById(R.id.iv_default);
        ringtoneHelper.e = (AppCompatImageView) ((Activity) ringtoneHelper.a).findViewById(R.id.iv_custom);
        ((RelativeLayout) ringtoneHelper.m).setOnClickListener(new RingtoneSaveListener(ringtoneHelper));
        ((RelativeLayout) ringtoneHelper.j).setOnClickListener(new MusicPermissionClickListener(ringtoneHelper));

        //Ringtone Selection
        String currentRingtone = prefs.getString("PREF_FC_RINGTONE", null);
        // On the first run with no stored ringtone, the path of fake_def_ring_tone.mp3 inside the
        // app's private files directory is saved as PREF_FC_RINGTONE and passed to the helper.
        if (currentRingtone == null) {
            String defaultRingtoneName = "fake_def_ring_tone.mp3";
            File directory = getFilesDir();
            File defaultRingtoneFile = new File(directory, defaultRingtoneName);
            prefs.setString("PREF_FC_RINGTONE", defaultRingtoneFile.getAbsolutePath());
            ringtoneHelper.h(defaultRingtoneFile);
        }
        // currentRingtone still holds the value read before the default was saved, so on the first
        // run it is null and the else branch runs. For example, a stored path ending in
        // fake_def_ring_tone.mp3 also takes the else branch, while any other path takes the
        // custom-icon branch.
        if (currentRingtone != null && !currentRingtone.contains("fake_def_ring_tone.mp3")) {
            ringtoneHelper.m((AppCompatImageView) ringtoneHelper.e);
        } else {
            ringtoneHelper.m((AppCompatImageView) ringtoneHelper.f);
        }

        //Call / Delay Time
        FakeCallViewHolder callViewHelper = new FakeCallViewHolder();
        // vibrate starts as TRUE and turns FALSE only when the stored vibrate flag is off. The
        // later assignment therefore leaves enabled equal to the stored flag, the same value the
        // earlier prefs read gave it.
        Boolean vibrate = Boolean.TRUE;
        callViewHelper.enabled = vibrate;
        callViewHelper.activity = FakeCallActivity.this;
        callViewHelper.prefs = prefs;
        // Paper must be initialised with a context before any of its books are used.
        Paper.init(this);
        // When the keys are absent, the defaults are 30 seconds for callTime and 240 seconds for
        // talkTime.
        callViewHelper.endCallAfterSec = prefs.getInt("callTime", 30);
        callViewHelper.answerAfterSec = prefs.getInt("talkTime", 240);
        prefs.getBoolean("sound", true);
        callViewHelper.enabled = prefs.getBoolean("vibrate", true);
        callViewHelper.endCallText = findViewById(R.id.callTime);
        callViewHelper.delayText = findViewById(R.id.talkTime);
        callViewHelper.icon = findViewById(R.id.vibration);
        callViewHelper.firstLayout = findViewById(R.id.call_ring_time);
        callViewHelper.secondLayout = findViewById(R.id.loutTalkTime);
        // Example: with nothing stored, the first label reads the endcallafter string followed by
        // " 30s", and the second label reads "240s".
        callViewHelper.endCallText.setText(getResources().getString(R.string.endcallafter) + " " + callViewHelper.endCallAfterSec + "s");
        callViewHelper.delayText.setText(callViewHelper.answerAfterSec + "s");
        if (prefs.getBoolean("vibrate", true)) {
            callViewHelper.icon.setImageResource(R.drawable.ic_switchon);
        } else {
            callViewHelper.icon.setImageResource(R.drawable.ic_switchoff);
            vibrate = Boolean.FALSE;
        }
        callViewHelper.enabled = vibrate;
        callViewHelper.icon.setOnClickListener(new ToggleSwitchListener(callViewHelper));
        callViewHelper.firstLayout.setOnClickListener(new CallTimeDialogListener(callViewHelper));
        settingSaveText.setOnClickListener(new SaveSettingsListener(callViewHelper));
        callViewHelper.secondLayout.setOnClickListener(new TalkTimeClickListener(callViewHelper));

        //Ad Policy Handler
        int adTimes = prefs.getInt("adTimes", 0);
        prefs.setInt("adTimes", adTimes);
        new InterstitialHelper(FakeCallActivity.this);

        //Listeners
        backLayout.setOnClickListener(new FakeCallBackListener(this));
        callerInfoRow.setOnClickListener(new FakeCallRefreshListener(this));
        ringtoneRow.setOnClickListener(new SetRingtoneClickListener(this));
        scheduleRow.setOnClickListener(new FakeCallScheduleListener(this));
        recentRow.setOnClickListener(new FakeCallRecentsListener(this));
        settingRecentPanel.setOnClickListener(new FakeCallSettingsListener(this));
        callText.setOnClickListener(new FakeCallSchedulerStartListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(2, this));
    }

    /**
     * All six panels are hidden first, so only panelToShow ends up visible. The three button
     * visibilities take View constants such as VISIBLE or GONE. Both titles get the same text, and
     * the app bar is expanded without animation.
     */
    public final void showPanel(ViewGroup panelToShow, int saveVisibility, int settingSaveVisibility, String title, int callVisibility) {
        optionPanel.setVisibility(View.GONE);
        callerInfoPanel.setVisibility(View.GONE);
        ringtonePanel.setVisibility(View.GONE);
        schedulePanel.setVisibility(View.GONE);
        recentPanel.setVisibility(View.GONE);
        settingPanel.setVisibility(View.GONE);

        saveText.setVisibility(saveVisibility);
        settingSaveText.setVisibility(settingSaveVisibility);
        callText.setVisibility(callVisibility);
        panelToShow.setVisibility(View.VISIBLE);
        toolbarTitle.setText(title);
        bigTitle.setText(title);
        appBarLayout.setExpanded(true, false);
    }

    @Override
    public final void onBackPressed() {
        // Any visible sub-panel means the user is inside a section. Only with all of them hidden
        // does back fall through to the base handling and leave the screen.
        if (callerInfoPanel.getVisibility() == View.VISIBLE ||
                ringtonePanel.getVisibility() == View.VISIBLE ||
                schedulePanel.getVisibility() == View.VISIBLE ||
                recentPanel.getVisibility() == View.VISIBLE ||
                settingPanel.getVisibility() == View.VISIBLE) {
            // Only the configurator's name and number fields are checked. If both reported focus,
            // the number field would be used. The keyboard is hidden through that view's window
            // token before the panel switch.
            View focusedView = null;
            if(configurator.nameEdit.hasFocus()) {
                focusedView=configurator.nameEdit;
            }
            if(configurator.numberEdit.hasFocus()) {
                focusedView=configurator.numberEdit;
            }
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) configurator.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(),0);
            }
            // Returning from a section shows the option panel with both save buttons hidden, the
            // call button shown and the fake_call title.
            showPanel(optionPanel, View.GONE, View.GONE, getString(R.string.fake_call), View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
