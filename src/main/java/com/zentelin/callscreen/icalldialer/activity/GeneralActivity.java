/*
 * General settings screen. onCreate applies the stored locale and sets the toolbar as the action
 * bar. It styles the collapsing toolbar with the app font and the general title, shows or hides
 * the small native ad by purchase state, and wires the two SIM rows and the back button to
 * listeners that receive this activity. onActivityResult handles request code 100 by opening
 * SimSelectionActivity, but only when Utils.isDefaultDialer reports that the app is now the
 * default dialer.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import fonts.FontLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.DefaultDialerCheckClickListener;
import app.callscreen.listeners.GeneralFinishClickListener;
import app.callscreen.listeners.DataRoamingClickListener;

import app.dispatch.BaseActivity;

public class GeneralActivity extends BaseActivity {

    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout backButton;
    public RelativeLayout simSelectionLayout, simReferenceLayout;
    public RelativeLayout bannerLayout, shimmerContainer;
    public FrameLayout nativeAdContainer;
    public ShimmerFrameLayout shimmerBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.hide_navigation(GeneralActivity.this);
        PrefManager prefs = new PrefManager(this);
        String value = prefs.getString("key_prefs_lang");
        Utils.setApplicationLocale(value, GeneralActivity.this);
        setContentView(R.layout.activity_general);

        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        // The toolbar becomes the action bar before the collapsing layout's title and styles are
        // applied.
        setSupportActionBar(toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.general));
        backButton = findViewById(R.id.img_back);
        simSelectionLayout = findViewById(R.id.rl_sim_selection);
        simReferenceLayout = findViewById(R.id.rl_sim_reference);
        // One typeface loaded from R.font.app_font is used for both the collapsed and expanded
        // titles, while each state gets its own text appearance.
        Typeface tt = FontLoader.getFont(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(tt);
        collapsingToolbar.setExpandedTitleTypeface(tt);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        // When the purchase flag is set, the whole ad layout is hidden and the ad fields stay
        // null. Otherwise all the ad and shimmer views are passed to showNativeSmall.
        if (Constant.getPurchaseValueFromPref(GeneralActivity.this)) {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        } else {
            nativeAdContainer = findViewById(R.id.google_native);
            bannerLayout = findViewById(R.id.bannerlayout);
            shimmerBanner = findViewById(R.id.shimmerbanner);
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            shimmerContainer = findViewById(R.id.shimmerFrameLayout);
            googleMasterOffline.getInstance().showNativeSmall(GeneralActivity.this, nativeAdContainer, shimmerContainer,
                    shimmerBanner, bannerLayout, bannerContainer);
        }

        simSelectionLayout.setOnClickListener(new DefaultDialerCheckClickListener(this));
        backButton.setOnClickListener(new GeneralFinishClickListener(this));
        simReferenceLayout.setOnClickListener(new DataRoamingClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode, so the current dialer state alone
        // decides what happens. For example, if isDefaultDialer returns false after the request,
        // nothing is opened and the user stays on this screen.
        if (requestCode == 100) {
            if (Utils.isDefaultDialer(GeneralActivity.this)) {
                startActivity(new Intent(GeneralActivity.this, SimSelectionActivity.class));
            }
        }
    }
}
