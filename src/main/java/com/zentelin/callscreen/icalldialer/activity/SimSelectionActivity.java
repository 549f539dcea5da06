/*
 * Lets the user choose which SIM to call with: slot 0, slot 1, or ask each time. The choice is
 * stored under the preference key "simpref" as "sim1", "sim2" or "ask". onCreate reads the active
 * subscriptions for both slots, shows a row for each active slot, and shows the ask row only when
 * both slots are active. It then picks a default, which a saved value can override. selectedSim
 * tracks the current choice and is written only when the save text is tapped.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public class SimSelectionActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public RelativeLayout sim1Layout, sim2Layout, askSimLayout;
    public CheckBox sim1CheckBox, sim2CheckBox, askCheckBox;
    public RelativeLayout noSimLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout backButton;
    public TextView saveThemeText;
    public CardView adSpace;
    public PrefManager prefManager;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout googleNativeContainer;
    public String savedSimPref;
    /**
     * The choice shown by the checkboxes; it starts as "ask" and is stored only when saved.
     */
    public String selectedSim = "ask";

    /**
     * Clears all three boxes. Every selection path calls this before checking one box, so at most
     * one box is checked.
     */
    public final void resetCheckBoxes() {
        sim1CheckBox.setChecked(false);
        sim2CheckBox.setChecked(false);
        askCheckBox.setChecked(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.hide_navigation(this);
        prefManager = new PrefManager(this);
        Utils.setApplicationLocale(prefManager.getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_sim_selection);

        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        setSupportActionBar(toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.selectsim));
        backButton = findViewById(R.id.img_back);
        askSimLayout = findViewById(R.id.rl_ask_sim);
        sim2Layout = findViewById(R.id.rl_sim2);
        sim1Layout = findViewById(R.id.rl_sim1);
        noSimLayout = findViewById(R.id.nosim);
        saveThemeText = findViewById(R.id.save_theme);

        Typeface typefaceBold = ResourcesCompat.getFont(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(typefaceBold);
        collapsingToolbar.setExpandedTitleTypeface(typefaceBold);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        adSpace = findViewById(R.id.ad_space);
        // After a purchase the ad card is hidden. Otherwise the shimmer runs while
        // googleMasterOffline fills the card with a native ad.
        if (Constant.getPurchaseValueFromPref(this)){
            adSpace.setVisibility(View.GONE);
        }else {
            googleNativeContainer = findViewById(R.id.google_native);
            adSpace.setVisibility(View.VISIBLE);
            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            shimmerLayout.startShimmer();
            RelativeLayout rectangle = findViewById(R.id.rectangle_banner_place);

            googleMasterOffline.getInstance().showNativeLargeApp(this, googleNativeContainer, shimmerLayout, adSpace, rectangle);

        }

        backButton.setOnClickListener(view -> onBackPressed());
        sim1CheckBox = findViewById(R.id.cb_sim1);
        sim2CheckBox = findViewById(R.id.cb_sim2);
        askCheckBox = findViewById(R.id.cb_ask);
        resetCheckBoxes();
        SubscriptionManager sm = (SubscriptionManager) getSystemService(TELEPHONY_SUBSCRIPTION_SERVICE);
        // Without READ_PHONE_STATE, onCreate returns here, before any row or save listener is set,
        // so taps on the rows and on save do nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return;
        } else {
            // Slot indexes 0 and 1 map to "sim1" and "sim2"; each is null when no active
            // subscription sits in that slot.
            SubscriptionInfo sInfo = sm.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo sInfo1 = sm.getActiveSubscriptionInfoForSimSlotIndex(1);
            sim1Layout.setVisibility(View.GONE);
            sim2Layout.setVisibility(View.GONE);
            askSimLayout.setVisibility(View.GONE);
            // Default choice: only slot 0 active gives sim1, only slot 1 gives sim2, and both give
            // ask, since each later check overrides the one before.
            if (sInfo != null) {
                sim1Layout.setVisibility(View.VISIBLE);
                resetCheckBoxes();
                sim1CheckBox.setChecked(true);
                selectedSim = "sim1";

            }
            if (sInfo1 != null) {
                sim2Layout.setVisibility(View.VISIBLE);
                resetCheckBoxes();
                sim2CheckBox.setChecked(true);
                selectedSim = "sim2";
            }
            if (sInfo != null && sInfo1 != null) {
                askSimLayout.setVisibility(View.VISIBLE);
                resetCheckBoxes();
                askCheckBox.setChecked(true);
                selectedSim = "ask";
            }
            // The saved value overrides the default and falls back to "ask" when none is stored;
            // with only one active slot, "ask" keeps the default since that choice is hidden.
            savedSimPref = prefManager.getString("simpref", "ask");
            if (savedSimPref.equals("ask")) {
                // True when both slots are active or neither is; with exactly one active slot, the
                // default from above is kept.
                if ((sInfo == null) == (sInfo1 == null)) {
                    resetCheckBoxes();
                    askCheckBox.setChecked(true);
                    selectedSim = "ask";
                }
            } else if (savedSimPref.equals("sim1")) {
                // A saved "sim1" falls back to sim2 when slot 0 is empty, even if slot 1 is empty
                // too.
                if (sInfo != null) {
                    resetCheckBoxes();
                    sim1CheckBox.setChecked(true);
                    selectedSim = "sim1";

                } else {
                    resetCheckBoxes();
                    sim2CheckBox.setChecked(true);
                    selectedSim = "sim2";
                }
            } else {
               // Any other stored value, "sim2" included, prefers slot 1 and falls back to sim1;
               // for example, "sim2" with only slot 0 active selects sim1.
               resetCheckBoxes();
                if (sInfo1 != null) {
                        sim2CheckBox.setChecked(true);
                        selectedSim = "sim2";

                    }else {

                        sim1CheckBox.setChecked(true);
                        selectedSim = "sim1";
                    }


            }
            // With no active SIM, every choice row is hidden and only the no-SIM layout shows,
            // though selectedSim still holds whatever was picked above.
            if (sInfo == null && sInfo1 == null) {
                askSimLayout.setVisibility(View.GONE);
                sim1Layout.setVisibility(View.GONE);
                sim2Layout.setVisibility(View.GONE);
                noSimLayout.setVisibility(View.VISIBLE);
            }
        }
        // Both the row and its checkbox select the option. A checkbox has already toggled itself
        // when its listener runs, so resetting and then re-checking keeps a tap on a checked box
        // from clearing it.
        sim1Layout.setOnClickListener(view -> {
            resetCheckBoxes();
            sim1CheckBox.setChecked(true);
            selectedSim = "sim1";
        });
        sim1CheckBox.setOnClickListener(view -> {
            resetCheckBoxes();
            sim1CheckBox.setChecked(true);
            selectedSim = "sim1";
        });
        sim2Layout.setOnClickListener(view -> {
            resetCheckBoxes();
            sim2CheckBox.setChecked(true);
            selectedSim = "sim2";
        });
        sim2CheckBox.setOnClickListener(view -> {
            resetCheckBoxes();
            sim2CheckBox.setChecked(true);
            selectedSim = "sim2";
        });
        askSimLayout.setOnClickListener(view -> {
            resetCheckBoxes();
            askCheckBox.setChecked(true);
            selectedSim = "ask";
        });
        askCheckBox.setOnClickListener(view -> {
            resetCheckBoxes();
            askCheckBox.setChecked(true);
            selectedSim = "ask";
        });
        // Saves the current choice under "simpref", the key read above on the next opening; the
        // screen stays open afterwards.
        saveThemeText.setOnClickListener(view -> {
            prefManager.setString("simpref", selectedSim);
            Toast.makeText(SimSelectionActivity.this, getResources().getString(R.string.sim_pref_saved), Toast.LENGTH_SHORT).show();
        });
    }
}
