/*
 * Shows a scrollable list of ringtones fetched from a remote service, with a collapsing title bar
 * and, for users with no recorded purchase, a banner at the bottom. onCreate applies the saved
 * language, styles the toolbar, starts the network request and binds a RecyclerView to a
 * RingtoneAdapter built around this activity. Preview audio plays through a static player on
 * RingtoneAdapter, and onBackPressed stops it before closing. Returning from the system
 * write-settings screen is handled in onActivityResult under request code 155.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import c0.q_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.RingtonesBackClickListener;
import app.callscreen.listeners.RingtoneLoadCallback;

import app.dispatch.k_2;

import app.callscreen.ui.RingtoneAdapter;

import api.RingtoneApi;
import network.ApiClient;

import java.util.ArrayList;

import database.DatabaseHelper;

public class Activity_Ringtons_Activity extends k_2 {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public DatabaseHelper onlineRingtoneAd;
    public LinearLayout backButton;
    public LinearLayoutManager linearLayoutManager;
    public RingtoneAdapter ringtoneAdapter;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout loadMoreLayout;
    public final ArrayList ringtones = new ArrayList<>();
    public int pageIndex;
    public int pageSize;
    public boolean isFirstLoad=true;
    public RelativeLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;

    public Activity_Ringtons_Activity() {
        new ArrayList<>();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        // Runs before setContentView, so the resources the layout inflates are looked up after the
        // locale change.
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_ringtone);

        this.recyclerView = findViewById(R.id.recycleview_onlineringtone);
        this.backButton = findViewById(R.id.img_back);
        this.toolbar = findViewById(R.id.toolbar);
        this.shimmerLayout = findViewById(R.id.shimmer);
        // Started before any data exists, giving a loading placeholder while the request below is
        // pending.
        shimmerLayout.startShimmer();
        this.collapsingToolbar = findViewById(R.id.collapsingToolbar);
        z(this.toolbar);
        this.collapsingToolbar.setTitle(getResources().getString(R.string.ringing));
        this.loadMoreLayout = findViewById(R.id.loadmore);
        this.adContainer = findViewById(R.id.ll_ad_bootom);
        Typeface typeface = q_2.a(this, R.font.app_font);
        this.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        this.collapsingToolbar.setExpandedTitleColor(Color.BLACK);
        this.collapsingToolbar.setCollapsedTitleTypeface(typeface);
        this.collapsingToolbar.setExpandedTitleTypeface(typeface);
        this.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        this.collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);
        this.onlineRingtoneAd = new DatabaseHelper(this);
        // enqueue returns at once, so the layout manager, adapter and listeners below are set up
        // while the request is still pending; the callback receives this activity and the value 1.
        ApiClient.getClient().create(RingtoneApi.class).getRingtones().enqueue(new RingtoneLoadCallback(this, 1));
        PreferenceManager.Companion.init(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        this.linearLayoutManager = linearLayoutManager2;
        this.recyclerView.setLayoutManager(linearLayoutManager2);
        RingtoneAdapter ringtoneAdapter2 = new RingtoneAdapter();
        ringtoneAdapter2.context = this;
        // The adapter holds a reference to the activity's final ringtones list, not a copy, so
        // items added to that list are the adapter's data once it is notified of the change.
        ringtoneAdapter2.ringtones = this.ringtones;
        ringtoneAdapter2.activity = this;
        this.ringtoneAdapter = ringtoneAdapter2;
        this.recyclerView.setAdapter(ringtoneAdapter2);
        this.recyclerView.setOnScrollListener(new m_2(3, this));
        this.backButton.setOnClickListener(new RingtonesBackClickListener(this));
        // Purchased users get no banner ad
        if (Constant.getPurchaseValueFromPref(this)) {
            this.adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            // The local adContainer declared below is the FrameLayout banner_container and shadows
            // the RelativeLayout field of the same name, which is the one made visible above.
            ShimmerFrameLayout loadbanner = findViewById(R.id.shimmerFrameLayout);
            loadbanner.startShimmer();
            FrameLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(googleMasterOffline.getInstance().showBanner(this, loadbanner));
        }

    }

    @Override
    public void onBackPressed() {
        // previewPlayer is static, so a preview started from any row would keep playing after the
        // activity closes unless it is stopped here; super.onBackPressed is not called, and finish
        // alone closes the screen.
        if (RingtoneAdapter.previewPlayer.isPlaying()) {
            RingtoneAdapter.previewPlayer.stop();
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Back from the system write-settings screen
        if (requestCode == 155) {
            // The toast only reports the permission state; nothing is applied on this path, so the
            // user has to repeat the action that led to the settings screen.
            if (Settings.System.canWrite(this)) {
                Utils.displayToast(this, "Check Again To Set");
            } else {
                Utils.displayToast(this, "You Didn't allow the Important permission !");
            }
        }
    }
}
