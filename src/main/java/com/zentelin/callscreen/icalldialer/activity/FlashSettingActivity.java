/*
 * Flash settings screen. onCreate applies the stored locale and shows or hides the large native ad
 * by purchase state. It draws the switch from the stored LED_FLASH flag and sets flashOn to match,
 * then passes this activity to listeners for the switch, the intensity seek bar, the test button
 * and the done button. The blinking flag and the test button's text track whether a blink test is
 * running. stopBlinkTest ends such a test, and onDestroy calls it.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.FlashLight;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.FlashToggleListener;
import app.callscreen.listeners.MediaSeekBarListener;
import app.callscreen.listeners.FlashTestClickListener;
import app.callscreen.listeners.FlashRingingClickListener;
import app.callscreen.listeners.FlashSettingBackListener;

import app.dispatch.BaseActivity;

public class FlashSettingActivity extends BaseActivity {

    public TextView startButton;
    public SeekBar intensitySeekBar;
    public ImageView flashToggle;
    public PrefManager prefs;
    /**
     * State shared with the listeners that receive this activity: blinking marks a running test,
     * flashOn mirrors the drawn switch state, and intensity starts at 100.
     */
    public boolean blinking = false;
    public boolean flashOn = false;
    public int intensity = 100;
    public final int unsetValue = -1;

    /**
     * Does nothing unless a test is running, so repeated calls are harmless. Otherwise it stops
     * blinking through the FlashLight instance for this context, clears the flag and resets the
     * button label to starttest.
     */
    public final void stopBlinkTest() {
        if (blinking) {
            FlashLight fl = FlashLight.get(this);
            fl.stopBlinking();
            blinking = false;
            startButton.setText(getResources().getString(R.string.starttest));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.hide_navigation(FlashSettingActivity.this);
        prefs = new PrefManager(this);
        String value = prefs.getString("key_prefs_lang");
        Utils.setApplicationLocale(value, FlashSettingActivity.this);
        setContentView(R.layout.activity_flash_setting);

        FrameLayout nativeLarge = findViewById(R.id.google_native);
        CardView nativeSmall = findViewById(R.id.native_ad_layout);
        ShimmerFrameLayout shimmerNative = findViewById(R.id.shimmer_layout_native);
        // Purchasers get the ad card hidden. For everyone else the card is shown and its shimmer
        // is started before the large native ad is requested into these views.
        if (Constant.getPurchaseValueFromPref(FlashSettingActivity.this)) {
            nativeSmall.setVisibility(View.GONE);
        } else {
            nativeSmall.setVisibility(View.VISIBLE);
            shimmerNative.startShimmer();

            RelativeLayout rectangleBanner = findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeLargeApp(FlashSettingActivity.this,
                    nativeLarge, shimmerNative, nativeSmall, rectangleBanner);
        }

        findViewById(R.id.back_layout).setOnClickListener(new FlashSettingBackListener(this));

        flashToggle = findViewById(R.id.onOffFlashlight);
        intensitySeekBar = findViewById(R.id.seek1);
        startButton = findViewById(R.id.btnstart);
        // LED_FLASH defaults to false, so a first visit shows the switch off.
        if (prefs.getBoolean(Utils.LED_FLASH, false)) {
            flashToggle.setImageResource(R.drawable.ic_switchon);
            flashOn = true;
        } else {
            flashToggle.setImageResource(R.drawable.ic_switchoff);
            flashOn=false;
        }
        flashToggle.setOnClickListener(new FlashToggleListener(this));
        intensitySeekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(0, this));
        startButton.setOnClickListener(new FlashTestClickListener(this));
        findViewById(R.id.btndone).setOnClickListener(new FlashRingingClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Calls finish() directly instead of the base class back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any running blink test while the screen is torn down. When no test is running,
        // this call does nothing.
        stopBlinkTest();
        super.onDestroy();
    }
}
