/*
 * Shows a music list that starts empty and is filled off the main thread. The layout is inflated
 * only after navigation is hidden and the stored language is applied. A MixedListAdapter in mode 0
 * is attached over an empty list, and then a UiTaskRunner is started on a new thread with this
 * activity. An AppBarOffsetListener also receives the activity, to react as the app bar collapses
 * or expands.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.AppBarOffsetListener;
import app.callscreen.listeners.UiTaskRunner;
import app.callscreen.listeners.MusicPickerBackClick;

import app.dispatch.BaseActivity;

import app.callscreen.ui.MixedListAdapter;

import java.util.ArrayList;

import app.devinfo.ActivityContextHolder;

public class MusicPickerActivity extends BaseActivity {
    public MixedListAdapter musicAdapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public Toolbar toolbar;
    public RelativeLayout backLayout;
    public MaterialTextView toolbarTitle;
    public AppBarLayout appBarLayout;
    public View bottomLine;
    public PrefManager prefManager;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        // This local PrefManager is used only for the language lookup. A second instance is stored
        // in the field below for later use.
        PrefManager prefManager = new PrefManager(this);
        String d = prefManager.getString("key_prefs_lang");
        Utils.setApplicationLocale(d, this);
        setContentView(R.layout.activity_music_picker);
        backLayout = findViewById(R.id.back_layout);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        appBarLayout = findViewById(R.id.appbarLayout);
        bottomLine = findViewById(R.id.viewBottomLine);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.tvEmpty);
        this.prefManager = new PrefManager(this);
        backLayout.setOnClickListener(new MusicPickerBackClick(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is empty when the adapter is attached, so nothing shows until the background
        // work supplies data.
        musicAdapter = new MixedListAdapter(this, new ArrayList(), new ActivityContextHolder(29, this), 0);
        recyclerView.setAdapter(musicAdapter);
        // The runner gets this activity, and the views and adapter are public fields, so code
        // holding the activity can reach them. Any view changes it makes must be posted back to
        // the main thread.
        new Thread(new UiTaskRunner(1, this)).start();
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(3, this));
    }


}
