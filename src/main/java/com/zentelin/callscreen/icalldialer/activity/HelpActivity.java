/*
 * Shows the help screen. It reads the stored language and purchase flag first; a purchase hides
 * the ad area, otherwise a small native ad is loaded into the ad containers. A segmented control
 * switches between a premium section and a callscreen section: the premium layout starts hidden
 * and segment 0 is selected. The mail, section, segment and back click listeners are each
 * constructed with this activity, and the view fields are public so code holding the activity can
 * reach them.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.HelpMailClick;
import app.callscreen.listeners.HelpPremiumMailClick;
import listeners.HelpCallscreenClick;
import app.callscreen.listeners.HelpBackClickListener;
import app.callscreen.listeners.SegmentClickHandler;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public class HelpActivity extends AppCompatActivity {

    public RelativeLayout bannerLayout,shimmerLayout;
    public CardView premiumCard;
    public CardView callscreenCard;
    public RelativeLayout premiumLayout;
    public RelativeLayout callscreenLayout;
    public SegmentedControl segmentedControl;
    public ShimmerFrameLayout bannerShimmer;
    public FrameLayout nativeAdContainer;
    /**
     * Starts true and is set true again in onCreate next to setSelectedSegment(0), so it matches
     * the initial selection.
     */
    public boolean firstSegmentSelected = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        PrefManager pref = new PrefManager(this);
        Utils.setApplicationLocale(pref.getString("key_prefs_lang"),this);
        this.setContentView(R.layout.activity_help);
        // When the purchase flag is set, the ad views are never looked up and their fields stay
        // null.
        if(Constant.getPurchaseValueFromPref(this))
        {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        }
        else
        {
            nativeAdContainer = findViewById(R.id.google_native);
            bannerLayout = (RelativeLayout) findViewById(R.id.bannerlayout);
            bannerShimmer = findViewById(R.id.shimmerbanner);
            FrameLayout bannercontainer = findViewById(R.id.banner_container);
            shimmerLayout = findViewById(R.id.shimmerFrameLayout);
            // All five ad views are handed over together, so each one must exist in activity_help
            // for the unpurchased case.
            googleMasterOffline.getInstance().showNativeSmall(this, nativeAdContainer, shimmerLayout, bannerShimmer, bannerLayout, bannercontainer);
        }

        findViewById(R.id.floating1).setOnClickListener(new HelpMailClick(this));
        this.segmentedControl = (SegmentedControl)findViewById(R.id.buttonGroup_recent);
        this.premiumCard = (CardView)findViewById(R.id.btn_helppremium);
        this.callscreenCard = (CardView)findViewById(R.id.btn_helpcallscreen);
        this.premiumCard.setOnClickListener(new HelpPremiumMailClick(this));
        this.callscreenCard.setOnClickListener(new HelpCallscreenClick(this));
        this.premiumLayout = (RelativeLayout)this.findViewById(R.id.pemium);
        // Hidden at start so that only the callscreen layout shows while segment 0 is selected.
        this.premiumLayout.setVisibility(View.GONE);
        this.callscreenLayout = (RelativeLayout)this.findViewById(R.id.callscreen);
        // Selection changes animate over 200 milliseconds.
        this.segmentedControl.setSelectionAnimationDuration(200);
        this.firstSegmentSelected = true;
        this.segmentedControl.setSelectedSegment(0);
        // The handler is added after the initial selection is set, so it only sees segments the
        // user clicks.
        this.segmentedControl.addOnSegmentClickListener(new SegmentClickHandler(1,this));
        this.findViewById(R.id.img_back).setOnClickListener(new HelpBackClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back behaviour.
        super.onBackPressed();
    }
}
