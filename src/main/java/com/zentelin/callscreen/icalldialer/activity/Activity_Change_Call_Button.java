/*
 * Builds a screen with a collapsing toolbar and a RecyclerView whose adapter shares this
 * activity's items list. onCreate shows a running shimmer placeholder and starts an asynchronous
 * request through the shared Retrofit client. It then creates a CallButtonAdapter whose fields are
 * filled directly, including a mode taken from the launching intent. The request's result goes to
 * a CallButtonCallback built with this activity and 1, and onResume calls d() on the adapter
 * whenever one exists.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import fonts.FontLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.FinishOnClickListener2;
import app.callscreen.listeners.CallButtonCallback;

import app.dispatch.BaseActivity;

import app.callscreen.ui.CallButtonAdapter;

import api.RingtoneApi;
import network.ApiClient;

import java.util.ArrayList;

public class Activity_Change_Call_Button extends BaseActivity {
    public RecyclerView callButtonList;
    public LinearLayout backLayout;
    public RelativeLayout loadMoreLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayoutManager layoutManager;
    public ShimmerFrameLayout shimmerLayout;
    public CallButtonAdapter callButtonAdapter;
    /**
     * True from the constructor; pageNumber and itemCount start at 0 as plain int fields.
     */
    public boolean firstLoad;
    public int pageNumber;
    public int itemCount;
    /**
     * Created once and never replaced; the adapter is given this same list object, so elements
     * added to it are the ones the adapter holds.
     */
    public final ArrayList items;
    /**
     * Either "individual" or "allcotacts", chosen in onCreate and passed to the adapter as
     * contactType.
     */
    public String targetMode;

    public Activity_Change_Call_Button() {
        new ArrayList();
        this.items = new ArrayList();
        this.firstLoad = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        String language = (new PrefManager(this)).getString("key_prefs_lang");
        Utils.setApplicationLocale(language, this);
        this.setContentView(R.layout.activity_change_call_button);
        PreferenceManager.Companion.init(this);
        this.getSharedPreferences("myprefs", 0);
        callButtonList = this.findViewById(R.id.recyclerview_call_button_style);
        this.shimmerLayout = this.findViewById(R.id.shimmer);
        // Shown and started before any data exists, as a placeholder for the list.
        this.shimmerLayout.setVisibility(View.VISIBLE);
        this.shimmerLayout.startShimmer();
        this.toolbar = this.findViewById(R.id.toolbar);
        this.backLayout = this.findViewById(R.id.img_back);
        this.collapsingToolbar = this.findViewById(R.id.collapsing_toolbar_layout);
        this.loadMoreLayout = this.findViewById(R.id.loadmore);
        RelativeLayout adLayout = this.findViewById(R.id.ll_ad_bootom);
        this.setSupportActionBar(this.toolbar);
        this.collapsingToolbar.setTitle(this.getResources().getString(R.string.change_call_button_style));
        Typeface appFont = FontLoader.loadFont(this, R.font.app_font);
        this.collapsingToolbar.setCollapsedTitleTextColor(this.getResources().getColor(R.color.white));
        // -16777216 is 0xFF000000, opaque black as an ARGB color int.
        this.collapsingToolbar.setExpandedTitleColor(-16777216);
        this.collapsingToolbar.setCollapsedTitleTypeface(appFont);
        this.collapsingToolbar.setExpandedTitleTypeface(appFont);
        this.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        this.collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);
        String individualExtra = this.getIntent().getStringExtra("activityindividual");
        // Any non-null, non-empty "activityindividual" extra selects individual mode; a null or ""
        // extra selects all contacts.
        if (individualExtra != null && !individualExtra.isEmpty()) {
            this.targetMode = "individual";
        } else {
            this.targetMode = "allcotacts";
        }

        // enqueue returns at once and delivers the response or failure to the callback later; the
        // adapter is built and attached right after this line.
        ApiClient.getRetrofit().create(RingtoneApi.class).fetchRingtones().enqueue(new CallButtonCallback(this, 1));
        ArrayList  items = this.items;
        String mode = this.targetMode;
        // contactType carries targetMode, fileType is a fixed tag, and both context and activity
        // point to this activity.
        CallButtonAdapter adapter = new CallButtonAdapter();
         adapter.fileType="ONLINE_CHANGE_BUTTON_ADAPTER";
         adapter.items=items;
         adapter.context=this;
         adapter.contactType=mode;
         adapter.activity=this;
        this.callButtonAdapter = adapter;
        this.layoutManager = new LinearLayoutManager(this);
        callButtonList.setLayoutManager(this.layoutManager);
        callButtonList.setAdapter(this.callButtonAdapter);
        callButtonList.setOnScrollListener(new m_2(2, this));
        this.backLayout.setOnClickListener(new FinishOnClickListener2(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CallButtonAdapter callButtonAdapter = this.callButtonAdapter;
        // The check skips the call if no adapter exists; onCreate always assigns one before
        // onResume runs.
        if (callButtonAdapter != null) {
            callButtonAdapter.d();
        }

    }
}
