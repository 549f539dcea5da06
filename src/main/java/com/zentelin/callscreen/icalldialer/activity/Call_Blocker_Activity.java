/*
 * Lists the blocked numbers held by Utils storage in a RecyclerView under a collapsing toolbar, or
 * shows an empty message when there are none. Ads are loaded unless a purchase is recorded. The
 * add button opens a listener-driven flow whose result returns through onActivityResult. Request
 * code 5 with a "number" extra adds that number unless it is already blocked, then reloads the
 * list and its adapter.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fonts.FontLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.BlockedNumber;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.CallBlockerCloseListener;
import app.callscreen.listeners.CallBlockerDialogClickListener;

import app.dispatch.BaseActivity;

import app.callscreen.ui.MixedItemAdapter;

import java.util.ArrayList;

public class Call_Blocker_Activity extends BaseActivity {
    public RecyclerView blockedList;
    public ImageView addButton;
    public TextView emptyText;
    public MixedItemAdapter blockedAdapter;
    public RelativeLayout bannerLayout, shimmerContainer;
    public LinearLayout backButton;
    public ShimmerFrameLayout shimmerBanner;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * Raw list shared with the adapter; onCreate and each successful add replace it with a fresh
     * copy from storage.
     */
    public ArrayList blockedNumbers = new ArrayList<>();
    public Toolbar toolbar;
    public FrameLayout nativeAdContainer;
    public final static int DEFAULT_ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation hiding and locale are applied before setContentView so the layout picks them
        // up.
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_call_blocker);

        // When purchased, the whole ad area is hidden and the ad fields stay null; otherwise the
        // native ad, shimmer and banner views are handed to the ad loader together.
        boolean ispurchased = Constant.getPurchaseValueFromPref(this);
        if (ispurchased) {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        } else {
            nativeAdContainer = findViewById(R.id.google_native);
            bannerLayout = findViewById(R.id.bannerlayout);
            shimmerBanner = findViewById(R.id.shimmerbanner);
            FrameLayout banner_container = findViewById(R.id.banner_container);
            shimmerContainer = findViewById(R.id.shimmerFrameLayout);
            googleMasterOffline.getInstance().showNativeSmall(this, nativeAdContainer, shimmerContainer,shimmerBanner, bannerLayout, banner_container);
        }


        EditText search = findViewById(R.id.edit_search);

        blockedList = findViewById(R.id.recyclerview_block_call_log);
        addButton = findViewById(R.id.plus_add);
        emptyText = findViewById(R.id.text_no_block_history);
        backButton = findViewById(R.id.img_back);
        toolbar =  findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);


        // The toolbar becomes the action bar so the collapsing layout manages its title.
        setSupportActionBar(toolbar);

        collapsingToolbar.setTitle(getResources().getString(R.string.call_blocker));
        // The same font is used in both states: white text when collapsed, black when expanded.
        Typeface typeface = FontLoader.getFont(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTextColor( getResources().getColor(R.color.white));
        collapsingToolbar.setExpandedTitleColor(Color.BLACK);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);


        // An empty result shows the message and hides the list; otherwise the reverse.
        blockedNumbers = Utils.getBlockNumbers(Call_Blocker_Activity.this);
        if (blockedNumbers.size() == DEFAULT_ZERO) {
            emptyText.setVisibility(View.VISIBLE);
            blockedList.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            blockedList.setVisibility(View.VISIBLE);
        }
        // The adapter gets this same list instance, so it shows whatever storage held at load
        // time.
        blockedAdapter = new MixedItemAdapter(Call_Blocker_Activity.this, blockedNumbers);
        blockedList.setLayoutManager(new LinearLayoutManager(Call_Blocker_Activity.this));
        blockedList.setAdapter(blockedAdapter);

        backButton.setOnClickListener(new CallBlockerCloseListener(this));
        // onActivityResult acts only on request code 5.
        addButton.setOnClickListener(new CallBlockerDialogClickListener(this));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code 5 and RESULT_OK are required; a null data intent is ignored without a
        // message.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            if (data != null) {
                String number = data.getStringExtra("number");
                ArrayList<BlockedNumber> blockedNumbers = Utils.getBlockNumbers(Call_Blocker_Activity.this);
                ArrayList<String> numbersList = new ArrayList<>();
                // Stored numbers are turned into strings for an exact match against the extra, so
                // the same number written in a different format counts as a new one.
                for (int i = 0; i < blockedNumbers.size(); i++) {
                    numbersList.add(String.valueOf(blockedNumbers.get(i).getNumber()));
                }
                if (numbersList.contains(number)) {
                    Toast.makeText(this, "Number is already in blocked list...", Toast.LENGTH_SHORT).show();
                } else {
                    // Saved to storage first, so the reload below includes it.
                    Utils.addBlockedNumber1(Call_Blocker_Activity.this, number);
                    Toast.makeText(this, "Number Blocked Successfully", Toast.LENGTH_SHORT).show();

                    // The list is reloaded from storage and given a new adapter, so the new number
                    // appears; the list replaces the empty message as in onCreate.
                    this.blockedNumbers.clear();
                    // Clearing the old list also empties what the previous adapter holds before
                    // the new adapter replaces it.
                    this.blockedNumbers = Utils.getBlockNumbers(Call_Blocker_Activity.this);
                    blockedAdapter = new MixedItemAdapter(Call_Blocker_Activity.this, this.blockedNumbers);
                    blockedList.setAdapter(blockedAdapter);
                    showListOrEmptyText();
                }
            }
        }


    }

    /** Shows the list, or the empty message when no number is blocked, as onCreate does. */
    public void showListOrEmptyText() {
        // Both views are driven by the same emptiness test, so exactly one of them is visible.
        emptyText.setVisibility(blockedNumbers.isEmpty() ? View.VISIBLE : View.GONE);
        blockedList.setVisibility(blockedNumbers.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
