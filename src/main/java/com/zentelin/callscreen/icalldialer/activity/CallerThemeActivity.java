/*
 * Hosts the caller theme screen. onCreate inflates the layout, shows or hides ads depending on the
 * stored purchase flag, and styles the collapsing title. It then copies the stored "ios16or17"
 * preference into two check boxes, checking exactly one of them. Clicks on the back button, the
 * save button and either check box go to separate listener objects, each of which receives this
 * activity and so can reach its public fields such as selectedIosVersion. Separately,
 * gredientclicked recolours two text views inside themeDialog with one of sixteen two-colour
 * gradients and records the chosen index in defaultPosition.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c0.q_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.CallerThemeFinishListener;
import app.callscreen.listeners.CallerThemeSaveClickListener;
import app.callscreen.listeners.CallerThemeCheckListener;

import app.dispatch.k_2;

public class CallerThemeActivity extends k_2 {
    /**
     * Preference key under which the chosen version, 16 or 17, is stored; onCreate reads it with a
     * default of 17.
     */
    private static final String KEY_IOS16OR17 = "ios16or17";
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout backButton;
    public TextView saveButton;
    public PreferenceManager preferenceManager;
    public CheckBox darkModeCheckBox;
    public CheckBox lightModeCheckBox;
    /**
     * Mirrors the checked box: 16 when the light box is checked, 17 otherwise. onCreate overwrites
     * this initial value with the stored one.
     */
    public int selectedIosVersion = 17;
    /**
     * Dialog whose text1 and text2 views gredientclicked recolours. It must be set before any
     * gradient click reaches gredientclicked, because a null dialog throws before applyGradient's
     * catch can help.
     */
    public Dialog themeDialog;
    public FrameLayout nativeAdLayout;
    public ShimmerFrameLayout shimmerBanner;
    public RelativeLayout shimmerLayout, bannerLayout;

    /**
     * Sets the plain text colour to colors[0] as a base, then puts a linear shader on the view's
     * paint. The shader runs from x 0 to the measured width of the current text and from y 0 to
     * the text size. With null positions the colours are spaced evenly, so two colours sit at 0
     * and 1, and REPEAT tiles the gradient beyond that span. Any exception, such as one from a
     * null view or an empty array, is caught and dropped, leaving whatever was already applied.
     */
    public static void applyGradient(TextView textView, int[] colors) {
        try {
            textView.setTextColor(colors[0]);
            // The span is measured from the text at call time, so the text should be in place
            // before this runs for the gradient to cover it.
            LinearGradient textShader = new LinearGradient(
                    0, 0,
                    textView.getPaint().measureText(textView.getText().toString()),
                    textView.getTextSize(),
                    colors,
                    null,
                    Shader.TileMode.REPEAT
            );
            textView.getPaint().setShader(textShader);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Each array is a start and end colour pair for applyGradient; gredientclicked picks one pair
     * per button, and only the hex values decide the colours shown.
     */
    public final int[] wthiteColor = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
    public final int[] lightBlue = new int[]{Color.parseColor("#E0EAFC"), Color.parseColor("#CFDEF3")};

    public final int[] seaGreen = new int[]{Color.parseColor("#00C9FF"), Color.parseColor("#92FE9D")};

    public final int[] jasmine = new int[]{Color.parseColor("#fc00ff"), Color.parseColor("#00dbde")};

    public final int[] dimOrange = new int[]{Color.parseColor("#ff9068"), Color.parseColor("#ff4b1f")};

    public final int[] orange = new int[]{Color.parseColor("#FF512F"), Color.parseColor("#DD2476")};

    public final int[] glassWater = new int[]{Color.parseColor("#e65c00"), Color.parseColor("#F9D423")};

    public final int[] whiteSky = new int[]{Color.parseColor("#1D976C"), Color.parseColor("#93F9B9")};

    public final int[] blues = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#E4E4E4")};

  public final int[] grayishBlues = new int[]{Color.parseColor("#E4E4E4"), Color.parseColor("#FFFFFF")};
    public final int[] lightBlack = new int[]{Color.parseColor("#D5D5D5"), Color.parseColor("#9F9E9E")};

    public final int[] lightOrange = new int[]{Color.parseColor("#D6CECE"), Color.parseColor("#857C7C")};

    public final int[] skyBlue = new int[]{Color.parseColor("#000000"), Color.parseColor("#393939")};

    public final int[] purple = new int[]{Color.parseColor("#2C2C2C"), Color.parseColor("#6A6969")};

    public final int[] gray = new int[]{Color.parseColor("#7C7C7C"), Color.parseColor("#4E4E4E")};

    public final int[] blueish = new int[]{Color.parseColor("#3C3C3C"), Color.parseColor("#191919")};

    /**
     * Index, 0 to 15, of the last gradient button handled by gredientclicked; it starts at 0, the
     * first pair.
     */
    public int defaultPosition = 0;

    /**
     * Dispatches on the clicked view's id. Each btn_gradient_n case applies one pair to both text1
     * and text2 of themeDialog and sets defaultPosition to n, so btn_gradient_10 applies
     * lightBlack and stores 10. An id with no case changes nothing. If the dialog lacks text1 or
     * text2, findViewById returns null, applyGradient swallows the failure, and only
     * defaultPosition changes.
     */
    public void gredientclicked(View view) {
        view.getId();
        switch (view.getId()) {

            case R.id.btn_gradient_0: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, wthiteColor);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, wthiteColor);
                defaultPosition = 0;


            }
            break;
            case R.id.btn_gradient_1: {
                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, lightBlue);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, lightBlue);
                defaultPosition = 1;
            }
                break;
            case R.id.btn_gradient_10: {
                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, lightBlack);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, lightBlack);
                defaultPosition = 10;


            }
            break;
            case R.id.btn_gradient_11: {
                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, lightOrange);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, lightOrange);
                defaultPosition = 11;


            }
            break;
            case R.id.btn_gradient_12: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, skyBlue);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, skyBlue);
                defaultPosition = 12;


            }
            break;

            case R.id.btn_gradient_13: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, purple);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, purple);
                defaultPosition = 13;


            }
            break;
            case R.id.btn_gradient_14: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, gray);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, gray);
                defaultPosition = 14;


            }
            break;
            case R.id.btn_gradient_15: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, blueish);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, blueish);
                defaultPosition = 15;


            }
            break;

            // The stored index comes from each case's own assignment, not from where the case sits
            // in the switch, so btn_gradient_2 appears after 15 here yet still stores 2.
            case R.id.btn_gradient_2: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, seaGreen);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, seaGreen);
                defaultPosition = 2;


            }
            break;
            case R.id.btn_gradient_3: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, jasmine);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, jasmine);
                defaultPosition = 3;


            }
            break;
            case R.id.btn_gradient_4: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, dimOrange);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, dimOrange);
                defaultPosition = 4;


            }
            break;
            case R.id.btn_gradient_5: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, orange);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, orange);
                defaultPosition = 5;


            }
            break;
            case R.id.btn_gradient_6: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, glassWater);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, glassWater);
                defaultPosition = 6;


            }
            break;
            case R.id.btn_gradient_7: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, whiteSky);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, whiteSky);
                defaultPosition = 7;


            }
            break;
            case R.id.btn_gradient_8: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, blues);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, blues);
                defaultPosition = 8;


            }
            break;
            case R.id.btn_gradient_9: {

                TextView secondText = themeDialog.findViewById(R.id.text1);
                applyGradient(secondText, grayishBlues);
                secondText = themeDialog.findViewById(R.id.text2);
                applyGradient(secondText, grayishBlues);
                defaultPosition = 9;


            }
            break;

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the locale is set before setContentView, so the layout is inflated
        // afterwards, and every findViewById call must follow setContentView to find its views.
        super.onCreate(savedInstanceState);

        Utils.hide_navigation(this);
        PrefManager prefManager = new PrefManager(CallerThemeActivity.this);
        String language = prefManager.getString("key_prefs_lang");
        Utils.setApplicationLocale(language, CallerThemeActivity.this);
        setContentView(R.layout.activity_caller_theme);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // When the purchase flag is true, the whole ad container is hidden and the ad fields stay
        // null. Otherwise the five ad views are collected and handed to showNativeSmall.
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
        preferenceManager = PreferenceManager.Companion.getInstance(this);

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
        darkModeCheckBox = findViewById(R.id.dark_mode);
        lightModeCheckBox = findViewById(R.id.light_mode);

        // Any stored value other than 16 checks the dark box and sets version 17. That includes
        // the default 17 when nothing is stored, so a stored 15 also shows as 17.
        int savedVersion = preferenceManager.getInteger(KEY_IOS16OR17, 17);
        backButton.setOnClickListener(new CallerThemeFinishListener(this));
        if (savedVersion == 16) {
            darkModeCheckBox.setChecked(false);
            lightModeCheckBox.setChecked(true);
            selectedIosVersion = 16;
        } else {
            darkModeCheckBox.setChecked(true);
            lightModeCheckBox.setChecked(false);
            selectedIosVersion = 17;
        }
        // The check listeners are attached only after the initial setChecked calls, so restoring
        // the saved state does not fire them. The second argument, 0 for the dark box and 1 for
        // the light box, tells the shared listener class which box changed.
        saveButton.setOnClickListener(new CallerThemeSaveClickListener(this));
        darkModeCheckBox.setOnCheckedChangeListener(new CallerThemeCheckListener(this, 0));
        lightModeCheckBox.setOnCheckedChangeListener(new CallerThemeCheckListener(this, 1));
    }
}
