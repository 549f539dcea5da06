/*
 * Lets the user turn the after-call screen on or off, stored as the boolean preference
 * "aftercallpref". The two checkboxes work as a pair of options: sim1CheckBox stands for off and
 * sim2CheckBox for on. onCreate applies the saved language and toolbar styling, shows a native ad
 * unless a purchase is recorded, then clears both boxes and checks the one that matches the saved
 * value. Clicks on the rows, the boxes and the save button go to listeners that each receive this
 * activity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c0.q_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.AfterCallSettingsFinishListener;
import app.callscreen.listeners.AfterCallSettingClickListener;
import app.callscreen.listeners.AfterCallSettingOffListener;
import app.callscreen.listeners.AfterCallSettingOnListener;
import app.callscreen.listeners.AfterCallSettingClickListener2;
import app.callscreen.listeners.AfterCallSaveClick;

import app.dispatch.k_2;

public class AfterCallSettingActivity extends k_2 {

    public static final int DEFAULT_SIM_SLOT;
    public CheckBox sim1CheckBox;
    public CheckBox sim2CheckBox;
    public TextView saveButton;
    public Toolbar toolbar;
    public RelativeLayout sim1Layout, sim2Layout;
    public LinearLayout backButton;
    public PrefManager prefManager;
    /**
     * Starts FALSE and is then set to the saved preference in onCreate, so it begins matching the
     * stored state.
     */
    public Boolean hasChanged = Boolean.FALSE;
    public CollapsingToolbarLayout collapsingToolbar;
    public FrameLayout nativeAdContainer;
    public CardView adCard;
    public ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_SIM_SLOT = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        prefManager=new PrefManager(this);
        // Read once and applied before setContentView, so the layout inflates after the locale
        // change.
        String lang = prefManager.getString("key_prefs_lang");

        Utils.setApplicationLocale(lang, this);

        setContentView(R.layout.aftercall_selection);

        toolbar = findViewById(R.id.toolbar);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        z(toolbar);

        collapsingToolbar.setTitle(getResources().getString(R.string.aftercallsetting));

        backButton = findViewById(R.id.img_back);

        sim2Layout = findViewById(R.id.rl_sim2);
        sim1Layout = findViewById(R.id.rl_sim1);

        saveButton = findViewById(R.id.save_theme);

        Typeface typeface = q_2.a(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        adCard=findViewById(R.id.ad_space);
        // Purchased users get no native ad
        if (Constant.getPurchaseValueFromPref(this)) {
            adCard.setVisibility(View.GONE);
        } else {

            // nativeAdContainer and shimmerLayout are assigned only in this branch, so for
            // purchased users they stay null and any code using them must allow for that.
            nativeAdContainer = findViewById(R.id.google_native);
            adCard.setVisibility(View.VISIBLE);
            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            shimmerLayout.startShimmer();

            RelativeLayout bannerContainer = findViewById(R.id.rectangle_banner_place);

            // showNativeLargeApp receives every ad view at once: the native container, the
            // shimmer, the card and the rectangle banner slot.
            googleMasterOffline.getInstance().showNativeLargeApp(this, nativeAdContainer,shimmerLayout, adCard,bannerContainer);

        }

        backButton.setOnClickListener(new AfterCallSettingsFinishListener(this));

        sim1CheckBox = findViewById(R.id.cb_sim1);
        sim2CheckBox = findViewById(R.id.cb_sim2);
        // Both boxes are cleared first so that exactly one is checked after the branch below.
        resetCheckBoxes();

        // A missing preference reads as false, which checks sim1CheckBox, so off is the default.
        boolean afterCallEnabled = prefManager.getBoolean("aftercallpref", false);
        hasChanged = afterCallEnabled;
        if (afterCallEnabled) {
            sim2CheckBox.setChecked(true);
            sim1CheckBox.setChecked(false);
        } else {
            sim2CheckBox.setChecked(false);
            sim1CheckBox.setChecked(true);
        }

        sim1Layout.setOnClickListener(new AfterCallSettingClickListener(this));
        sim1CheckBox.setOnClickListener(new AfterCallSettingOffListener(this));
        sim2Layout.setOnClickListener(new AfterCallSettingOnListener(this));

        sim2CheckBox.setOnClickListener(new AfterCallSettingClickListener2(this));

        saveButton.setOnClickListener(new AfterCallSaveClick(this));
    }

    /**
     * Leaves neither box checked, and onCreate checks one of them right afterwards.
     */
    public void resetCheckBoxes() {
        sim1CheckBox.setChecked(false);
        sim2CheckBox.setChecked(false);
    }
}
