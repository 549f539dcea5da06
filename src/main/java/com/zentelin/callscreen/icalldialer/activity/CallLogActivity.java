/*
 * Shows the call history in two tabs, all calls and missed calls, chosen with a segmented control.
 * Each tab has a frame holding a recycler view and an empty-state layout. onCreate applies the
 * saved language, binds the views, shows a banner ad unless a purchase is stored, and asks Dexter
 * for WRITE_CALL_LOG with result and error handlers. As a CompletionListener, onComplete starts a
 * HistoryTask whose callback receives this activity to fill the lists. showFrameWithFade fades a
 * frame in, and onDestroy unregisters the content observer if one was set.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.t1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.AutofitRecyclerView;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;
import com.karumi.dexter.Dexter;

import app.callscreen.listeners.MultiplePermissionsHandler;
import listeners.HistoryLoadCallback;
import app.callscreen.listeners.CallLogBackListener;
import app.callscreen.listeners.SegmentClickHandler;

import app.dispatch.BaseActivity;

import app.callscreen.ui.RecentHistoryAdapter;

import app.calllog.CompletionListener;
import app.calllog.HistoryTask;

import observer.CallLogObserver;

import app.ui2.UiDelegate;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public class CallLogActivity extends BaseActivity implements CompletionListener {
    public AutofitRecyclerView allRecyclerView, missedRecyclerView;
    public LinearLayout allEmptyLayout, missedEmptyLayout;
    public FrameLayout allFrame, missedFrame;
    public SegmentedControl segmentControl;
    public RelativeLayout backLayout, bottomAdLayout,progressLayout;
    public View bottomLine;
    public FrameLayout adContainer;
    public AppBarLayout appBar;
    public RecentHistoryAdapter allAdapter;
    public RecentHistoryAdapter missedAdapter;
    /**
     * Checked for null in onDestroy because it may never have been assigned.
     */
    public CallLogObserver contentObserver;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The language is applied before setContentView so the inflated views use it.
        Utils.hide_navigation(this);
        String d = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(d,CallLogActivity.this);
        setContentView(R.layout.activity_call_log);
        adContainer = findViewById(R.id.adContainerView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBar = (AppBarLayout) findViewById(R.id.appbarLayout);
        bottomLine = (View) findViewById(R.id.viewBottomLine);
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        segmentControl = (SegmentedControl) findViewById(R.id.buttonGroup_recent);
        progressLayout = (RelativeLayout) findViewById(R.id.loutProgressBar);
        allFrame = (FrameLayout) findViewById(R.id.frame_all);
        missedFrame = (FrameLayout) findViewById(R.id.frame_missed);
        allRecyclerView = (AutofitRecyclerView) findViewById(R.id.recent_all_recycler_view);
        missedRecyclerView = (AutofitRecyclerView) findViewById(R.id.recent_missed_recycler_view);
        allEmptyLayout = (LinearLayout) findViewById(R.id.recent_all_emptyLayout);
        missedEmptyLayout = (LinearLayout) findViewById(R.id.recent_missed_emptyLayout);
        bottomAdLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom);

        // A stored purchase hides the bottom ad area. Otherwise the shimmer runs while the helper
        // builds a banner view, which is added into the banner container.
        if(Constant.getPurchaseValueFromPref(CallLogActivity.this)){
            bottomAdLayout.setVisibility(View.GONE);
        } else {
            bottomAdLayout.setVisibility(View.VISIBLE);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            FrameLayout bannerAdView = findViewById(R.id.banner_container);
            View googleBanner = googleMasterOffline.getInstance().showBanner(this,shimmerFrameLayout);
            bannerAdView.addView(googleBanner);


        }


        backLayout.setOnTouchListener(new t1_2(3,this));
        backLayout.setOnClickListener(new CallLogBackListener(this));
        // Segment 0 starts selected, and the 200 ms selection animation matches the fade length in
        // showFrameWithFade.
        segmentControl.setSelectionAnimationDuration(200);
        segmentControl.setSelectedSegment(0);
        segmentControl.addOnSegmentClickListener(new SegmentClickHandler(0,this));

        // The permission result goes to the MultiplePermissionsHandler and any Dexter error goes
        // to the UiDelegate.
        Dexter.withContext(this)
                .withPermissions("android.permission.WRITE_CALL_LOG")
                .withListener(new MultiplePermissionsHandler(7,this))
                .withErrorListener(new UiDelegate(27,this))
                .check();
    }

    @Override
    public final void onComplete(){
        // Each call starts a new HistoryTask; the boolean flags are passed as true then false.
        new HistoryTask(CallLogActivity.this,true,false).loadHistory(new HistoryLoadCallback(1,this));
    }

    /**
     * The frame is made visible before animating because an alpha animation on a GONE view would
     * never appear. Its alpha rises to 1 over 200 ms, and the d_2 listener receives the animation
     * callbacks.
     */
    public static void showFrameWithFade(CallLogActivity callLogActivity,FrameLayout rootFrame){
        rootFrame.setVisibility(View.VISIBLE);
        rootFrame.animate().alpha(1f).setDuration(200) .setListener(new d_2(10,callLogActivity));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy keeps the resolver from holding the observer, and this
        // activity with it, after destruction.
        if (contentObserver != null) {
            getContentResolver().unregisterContentObserver(contentObserver);
        }
    }
}
