/*
 * Lists the user's quick-response messages and lets them be added to or edited. Messages are
 * loaded from SP_Helper's stored string list under the key "". On first use, four default
 * responses are seeded and saved back. The same ArrayList is handed to a MixedListAdapter in mode
 * 4, which reports a tapped row through onCategorySelected. That method opens an edit dialog whose
 * update listener receives the text field, the position and the dialog. Ads appear only when no
 * purchase is recorded.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fonts.FontLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.QuickResponseAddClickListener;
import app.callscreen.listeners.QuickResponseCloseClickListener;
import app.callscreen.listeners.QuickResponseEditClickListener;
import app.callscreen.listeners.DialogDismissClickListener3;

import app.dispatch.BaseActivity;

import app.callscreen.ui.MixedListAdapter;

import callbacks.CategoryListener;

import java.util.ArrayList;

public class Quick_Response_Activity extends BaseActivity implements CategoryListener {
    /**
     * Backing list shared by reference with the adapter, so listeners that change it must notify
     * the adapter for the change to show.
     */
    public final ArrayList responses = new ArrayList<>();
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public MixedListAdapter responseAdapter;
    public TextView addButton;
    public RelativeLayout backLayout;
    public RecyclerView responseList;
    public FrameLayout nativeAdLayout;
    public ShimmerFrameLayout shimmerBanner;
    public RelativeLayout bannerLayout;
    public RelativeLayout shimmerContainer;
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        PrefManager prefManager = new PrefManager(this);
        String d = prefManager.getString("key_prefs_lang");
        Utils.setApplicationLocale(d, this);
        setContentView(R.layout.activity_quick_response);
        toolbar = findViewById(R.id.toolbar);
        PreferenceManager.Companion.init(this);
        if (Constant.getPurchaseValueFromPref(this)) {
            findViewById(R.id.adlayout).setVisibility(View.GONE);
        } else {
            nativeAdLayout = findViewById(R.id.google_native);
            bannerLayout = findViewById(R.id.bannerlayout);
            shimmerBanner = findViewById(R.id.shimmerbanner);
            FrameLayout adPlaceHolder = findViewById(R.id.banner_container);
            shimmerContainer = findViewById(R.id.shimmerFrameLayout);
            googleMasterOffline.getInstance().showNativeSmall(this, nativeAdLayout, shimmerContainer, shimmerBanner, bannerLayout, adPlaceHolder);
        }
        backLayout = findViewById(R.id.back_layout);
        responses.clear();
        // An empty stored list triggers seeding. The four defaults are then written back under the
        // same key, so later launches read them instead of seeding again.
        if (SP_Helper.getListString(this, "").size() != 0) {
            responses.addAll(SP_Helper.getListString(this, ""));
        } else {
            responses.add(getString(R.string.response1));
            responses.add(getString(R.string.response2));
            responses.add(getString(R.string.response3));
            responses.add(getString(R.string.response4));
            SP_Helper.putListString(this, "", this.responses);
        }
        responseList = findViewById(R.id.quick_reponce_rv);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);
        addButton = findViewById(R.id.txtAdd);
        // The toolbar becomes the action bar before the collapsing layout's title and styles are
        // set.
        setSupportActionBar(toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.quick_response));
        // One font is applied to both the collapsed and the expanded title. The text appearances
        // set next control size and colour for each state.
        Typeface typeface = FontLoader.getFont(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        responseList.setLayoutManager(new LinearLayoutManager(this));
        // Passing this activity as the CategoryListener routes row taps to onCategorySelected with
        // the row's index.
        responseAdapter = new MixedListAdapter(this, this.responses, this, 4);
        responseList.setAdapter(responseAdapter);
        addButton.setOnClickListener(new QuickResponseAddClickListener(Quick_Response_Activity.this));
        backLayout.setOnClickListener(new QuickResponseCloseClickListener(Quick_Response_Activity.this));
    }


    /**
     * Opens a non-cancelable dialog to edit the response at position, which must be a valid index
     * into responses. The popup layout serves both add and edit, so the title and button text are
     * overwritten here.
     */
    @Override
    public final void onCategorySelected(int position) {
        final Dialog dialog = new Dialog(this, R.style.AlertDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // getWindow can return null, and the transparent background is only applied when a window
        // exists.
        if (window != null) {
            ColorDrawable colrDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(colrDrawable);
        }
        dialog.setContentView(R.layout.add_quick_response_popup_layout);
        // With cancel disabled, back presses and outside touches do nothing, so the dialog closes
        // only through its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        EditText editText_response = dialog.findViewById(R.id.edtMessage);
        TextView addText = dialog.findViewById(R.id.txtCancel);
        TextView updateText = dialog.findViewById(R.id.txtAdd);
        TextView titleText = dialog.findViewById(R.id.txtTitle);
        titleText.setText(getString(R.string.edit_quick_response));
        // The cast is needed because responses is a raw ArrayList.
        editText_response.setText((CharSequence) this.responses.get(position));
        updateText.setText(getString(R.string.update));
        // The update listener gets the field, the index and the dialog, so it can read the edited
        // text, store it at that position and close the dialog.
        updateText.setOnClickListener(new QuickResponseEditClickListener(Quick_Response_Activity.this, editText_response, position, dialog));
        // addText is bound to the txtCancel view and only dismisses the dialog, leaving responses
        // unchanged.
        addText.setOnClickListener(new DialogDismissClickListener3(dialog));
    }





}
