/*
 * Lets the user choose light mode, dark mode or following the system setting, stored as 101, 102
 * or 100 under SP_Helper.SYSTEM_THEME. onCreate reads the stored code, with a default of 100, and
 * sets the two check boxes and the switch image to match. It also records the code in
 * pendingThemeValue and the matching AppCompatDelegate night mode in savedThemeValue. The switch
 * image, save button and check boxes then pass events to listener objects that receive this
 * activity, and onDestroy releases the static switchImage when it still belongs to this instance.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import c0.q_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.DarkModeBackClick;
import listeners.DarkModeImageClickListener;
import app.callscreen.listeners.DarkModeSaveClickListener;
import app.callscreen.listeners.DarkModeSwitchListener;

import app.dispatch.k_2;

public class DarkModeActivity extends k_2 {

    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout backButton;
    public TextView saveButton;
    public CheckBox darkModeCheckBox;
    public CheckBox lightModeCheckBox;

    public FrameLayout nativeAdLayout;
    public ShimmerFrameLayout shimmerBanner;
    public RelativeLayout shimmerLayout, bannerLayout;


    /**
     * Theme code, 100, 101 or 102, for the current choice; onCreate initialises it from the stored
     * setting.
     */
    public int pendingThemeValue;
    /**
     * AppCompatDelegate night mode matching the stored code: MODE_NIGHT_NO for 101, MODE_NIGHT_YES
     * for 102 and MODE_NIGHT_FOLLOW_SYSTEM for anything else.
     */
    public int savedThemeValue;

    /**
     * Static, so each new instance replaces it in onCreate; it refers to the view of the most
     * recently created instance until that instance is destroyed.
     */
    public static ImageView switchImage;
    /**
     * True only after the follow-system branch runs, matching the ic_switchon image.
     */
    public Boolean switchOn = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.hide_navigation(this);
        PrefManager prefManager = new PrefManager(DarkModeActivity.this);
        String language = prefManager.getString("key_prefs_lang");
        Utils.setApplicationLocale(language, DarkModeActivity.this);
        // The locale is applied before the layout is inflated, so the inflation happens after it.
        setContentView(R.layout.activity_dark_mode);
        toolbar = (Toolbar) findViewById(R.id.toolbar);


        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        z(toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.changetheme));
        backButton = findViewById(R.id.img_back);
        saveButton = findViewById(R.id.save_theme);

        // Apply custom font
        Typeface appFont = q_2.a(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(appFont);
        collapsingToolbar.setExpandedTitleTypeface(appFont);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        switchImage = findViewById(R.id.onOffFlashlight);
        darkModeCheckBox = findViewById(R.id.dark_mode);
        lightModeCheckBox = findViewById(R.id.light_mode);
        // When nothing is stored the default 100 reaches the final branch, so the screen follows
        // the system; any stored value other than 101 or 102 is treated the same way.
        int themeSetting = SP_Helper.getIntValueFromSharedprefrence(DarkModeActivity.this,
                SP_Helper.SYSTEM_THEME, 100);

        if (Constant.getPurchaseValueFromPref(this)) {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        } else {
            nativeAdLayout = findViewById(R.id.google_native);
            bannerLayout = findViewById(R.id.bannerlayout);
            shimmerBanner = findViewById(R.id.shimmerbanner);
            FrameLayout frameLayout = findViewById(R.id.banner_container);
            shimmerLayout = findViewById(R.id.shimmerFrameLayout);

            googleMasterOffline.getInstance().showNativeSmall(this, nativeAdLayout, shimmerLayout, shimmerBanner, bannerLayout, frameLayout);

        }
        backButton.setOnClickListener(new DarkModeBackClick(this));
        // UI Update: 101 checks light mode, 102 dark mode, anything else leaves both unchecked
        if (themeSetting == 101) {
            darkModeCheckBox.setChecked(false);
            lightModeCheckBox.setChecked(true);
            switchImage.setImageResource(R.drawable.ic_switchoff);
            switchOn = false;
            savedThemeValue = AppCompatDelegate.MODE_NIGHT_NO;
            pendingThemeValue = 101;
        } else if (themeSetting == 102) {

            darkModeCheckBox.setChecked(true);
            lightModeCheckBox.setChecked(false);
            switchImage.setImageResource(R.drawable.ic_switchoff);
            switchOn = false;
            savedThemeValue = AppCompatDelegate.MODE_NIGHT_YES;
            pendingThemeValue = 102;
        } else {
            darkModeCheckBox.setChecked(false);
            lightModeCheckBox.setChecked(false);
            switchImage.setImageResource(R.drawable.ic_switchon);
            switchOn = true;
            savedThemeValue = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            pendingThemeValue = 100;

        }
        // Listeners are attached after the initial setChecked calls, so showing the stored state
        // does not trigger them; 0 marks the dark box and 1 the light box.
        switchImage.setOnClickListener(new DarkModeImageClickListener(this));
        saveButton.setOnClickListener(new DarkModeSaveClickListener(this));
        darkModeCheckBox.setOnCheckedChangeListener(new DarkModeSwitchListener(this, 0));
        lightModeCheckBox.setOnCheckedChangeListener(new DarkModeSwitchListener(this, 1));
    }

    @Override
    public void onDestroy() {
        // The static is cleared only when it still points at this instance's view. Destroying an
        // older instance after a newer one has replaced switchImage therefore leaves the newer
        // reference and its click listener intact.
        if (switchImage != null && switchImage == findViewById(R.id.onOffFlashlight)) {
            switchImage.setOnClickListener(null);
            switchImage = null;
        }
        super.onDestroy();
    }
}
