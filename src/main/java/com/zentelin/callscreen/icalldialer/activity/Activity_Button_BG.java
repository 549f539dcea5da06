/*
 * Screen that shows a two-column grid of items fetched through RingtoneApi.getButtonStyles, with
 * KeypadImagesCallback receiving the response. onCreate starts a shimmer placeholder, styles the
 * collapsing toolbar with the app font, sets the check icon from saved preferences and enqueues
 * the request. It then binds a CategoryAdapter whose categories field is this activity's items
 * list. onResume reapplies the same check-icon rule and calls d() on the adapter. The static
 * CategoryAdapter.appContext points at this activity while it lives and is handed back to the
 * application context in onDestroy.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.n0_2;

import b0.d_2;
import b0.g_2;

import c0.q_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.FixFocusErrorNestedScrollView;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import database.DatabaseHelper;

import app.dispatch.k_2;

import interfaces.CategoryListener;
import api.RingtoneApi;

import java.util.ArrayList;

import app.callscreen.listeners.CloseButtonClickListener;
import app.callscreen.listeners.KeypadImagesCallback;
import app.callscreen.listeners.RecyclerItemTypeAdapter;

import network.ApiClient;

import app.callscreen.ui.CategoryAdapter;

public class Activity_Button_BG extends k_2 implements CategoryListener {
    public RecyclerView recyclerView;
    public LinearLayout backLayout;
    public int pageNumber = 0;
    public int maxPages;
    public GridLayoutManager gridLayoutManager;
    public CategoryAdapter adapter;
    public DatabaseHelper presenter;
    /**
     * The same list object becomes the adapter's categories, so whatever is added to items is what
     * the adapter holds.
     */
    public final ArrayList items;
    public ImageView checkIcon;
    public boolean firstLoad = true;
    public RelativeLayout loadMoreLayout;
    public ShimmerFrameLayout shimmerLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;

    public Activity_Button_BG() {
        new ArrayList<>();
        this.items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        setContentView(R.layout.activity_choose_bg);
        checkIcon = findViewById(R.id.img_check);
        shimmerLayout = findViewById(R.id.shimmer);
        // The placeholder is shown and started before the request is made at the end of onCreate.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        Object lock = g_2.a;
        d_2.a(this, R.color.colorPrimary);
        RelativeLayout adLayout = findViewById(R.id.ll_ad_bootom);
        FixFocusErrorNestedScrollView nestedScrollView = findViewById(R.id.nested_scroll);
        loadMoreLayout = findViewById(R.id.loadmore);
        this.presenter = new DatabaseHelper(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);

        z(toolbar);
        PreferenceManager.Companion.init(this);
        String title = getResources().getString(R.string.button_style);
        collapsingToolbar.setTitle(title);
        backLayout = findViewById(R.id.img_back);

        Typeface typeface = q_2.a(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        collapsingToolbar.setExpandedTitleColor(Color.BLACK);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        // Check icon rule. With a nonzero COLOR, the icon shows unless COLOR_SELECT is true. With
        // COLOR 0, it shows only when CONSOLE is unset or empty, since "" is the default read.
        // Example: COLOR 5 with COLOR_SELECT false shows it, and COLOR 0 with CONSOLE stored shows
        // nothing.
        if (SP_Helper.getIntValueFromSharedprefrence(this, SP_Helper.COLOR, 0) != 0) {
            if (!SP_Helper.getbooleanValueFromSharedprefrence(this, SP_Helper.COLOR_SELECT, false)) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.GONE);
            }
        } else if (SP_Helper.getValueFromSharedprefrence(this, SP_Helper.CONSOLE, "").equals("")) {
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }
        backLayout.setOnClickListener(new CloseButtonClickListener(this));

        recyclerView = findViewById(R.id.recycle_default_background);
        // Two columns. The span size of each position is decided by the lookup attached further
        // down.
        gridLayoutManager = new GridLayoutManager(this, 2);


        // Enqueued before the adapter is attached. Retrofit delivers Android callbacks on the main
        // thread, which onCreate is still using, so the callback runs only after the adapter below
        // is in place.
        ApiClient.getRetrofit()
                .create(RingtoneApi.class)
                .getButtonStyles()
                .enqueue(new KeypadImagesCallback(this, 1));
        recyclerView.setLayoutManager(gridLayoutManager);

        ArrayList categories = this.items;
        // The adapter is configured by direct field writes. backupItems gets its own new list,
        // while categories shares this.items.
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.backupItems = new ArrayList<>();
        // Static reference to this activity; onDestroy swaps it for the application context.
        CategoryAdapter.appContext = this;
        adapter.activity = this;
        adapter.categories = categories;
        this.adapter = adapter;
        // RecyclerItemTypeAdapter, built with 0 and this activity, supplies the span size for each
        // grid position.
        RecyclerItemTypeAdapter spanLookup = new RecyclerItemTypeAdapter(0, this);
        gridLayoutManager.setSpanSizeLookup(spanLookup);

        recyclerView.setAdapter(this.adapter);
        // setOnScrollListener replaces any listener set earlier; m_2 is given 1 and this activity.
        recyclerView.setOnScrollListener(new m_2(1, this));

    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets only while the static still refers to this activity, so a newer instance that
        // already replaced it keeps its own reference.
        if (CategoryAdapter.appContext == this) {
            CategoryAdapter.appContext = getApplicationContext();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Same rule as in onCreate, rerun so preference changes made elsewhere show when the
        // screen returns.
        if (SP_Helper.getIntValueFromSharedprefrence(this, SP_Helper.COLOR, 0) != 0) {
            if (!SP_Helper.getbooleanValueFromSharedprefrence(this, SP_Helper.COLOR_SELECT, false)) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.GONE);
            }
        } else if (SP_Helper.getValueFromSharedprefrence(this, SP_Helper.CONSOLE, "").equals("")) {
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }

        // The adapter is assigned in onCreate, which runs before onResume; the null check only
        // matters if that assignment never happened.
        n0_2 adapter = this.adapter;
        if (adapter != null) {
            adapter.d();
        }
    }
}
