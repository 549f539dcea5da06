/*
 * Shows a list of languages and preselects the one stored under "key_prefs_lang". The title and
 * continue label are shown in that language. Parallel resource arrays, matched by index, supply
 * the name, code, flag and label texts for each row. The adapter receives this activity as its
 * LanguageSelectListener, and the continue button's listener also gets the activity. A native ad
 * is requested unless a purchase is recorded, in which case the ad card is hidden.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.LanguageModel;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.SpacingItemDecoration;
import app.callscreen.listeners.LanguageContinueListener;

import app.dispatch.BaseActivity;

import app.callscreen.ui.LanguageCallAdapter;

import callbacks.LanguageSelectListener;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity implements LanguageSelectListener {
 public LinearLayout continueButton;
    public RecyclerView languageList;
    public LanguageCallAdapter languageAdapter;
    public TextView titleText;
    /**
     * Raw list of LanguageModel rows, one per entry in languageNames.
     */
    public ArrayList languageModels;
    /**
     * The names, codes and flagIcons arrays are read by the same index up to languageNames.length.
     * Codes and flags must have at least that many entries, or the row loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] languageNames;
    public String[] languageCodes;
    public String[] changeLanguageTexts;
    public String[] continueTexts;
 public TextView  continueText;
    public PrefManager prefManager;
    public String currentLanguage;
    public FrameLayout nativeAdLayout;
    public ShimmerFrameLayout shimmerLayout;
    public CardView adCard;
    /**
     * Seventeen flags in the same order as the language arrays. hindi_flag is used both at index 1
     * and at index 16.
     */
    public final int[] flagIcons = {
            R.drawable.english_flag, R.drawable.hindi_flag, R.drawable.vietnamese_flag,
            R.drawable.russian_flag, R.drawable.portuguese_flag, R.drawable.spanish_flag,
            R.drawable.indonesia_flag, R.drawable.china_flag, R.drawable.korea_flag,
            R.drawable.japan_flag, R.drawable.french_flag, R.drawable.italian_flag,
            R.drawable.kazakh_flag, R.drawable.turkish_flag, R.drawable.thai_flag,
            R.drawable.german_flag, R.drawable.hindi_flag
    };
    /**
     * Stays 0, the first language, when no code matches the stored one.
     */
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        prefManager = new PrefManager(LanguageActivity.this);
        currentLanguage = prefManager.getString("key_prefs_lang");
        adCard = findViewById(R.id.ad_layout);
        if (Constant.getPurchaseValueFromPref(this)) {
            adCard.setVisibility(View.GONE);
        } else {
            nativeAdLayout = findViewById(R.id.google_native);
            shimmerLayout = findViewById(R.id.shimmer_layout_native);
            // The shimmer starts before the ad request, so a placeholder animates while the ad
            // loads.
            shimmerLayout.startShimmer();
            RelativeLayout layoutRec = findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeLargeAppLAnguage(this, nativeAdLayout, shimmerLayout, adCard, layoutRec);
        }
        languageList = findViewById(R.id.reclanguage);
        continueButton = findViewById(R.id.btncointinue);
        titleText = findViewById(R.id.txt_title);
        continueText = findViewById(R.id.txtcointinue);
        languageModels = new ArrayList<>();
        languageNames = getResources().getStringArray(R.array.languages);
        languageCodes = getResources().getStringArray(R.array.codes);
        changeLanguageTexts = getResources().getStringArray(R.array.change_language);
        continueTexts = getResources().getStringArray(R.array.continue1);
        for (int i = 0; i < languageCodes.length; i++) {
            // String.matches treats each code as a regular expression that must match the whole
            // string, so "en" matches only "en". If several codes match, the last one wins.
            if (currentLanguage.matches(languageCodes[i])) {
                selectedIndex = i;
            }

        }
        languageModels.clear();
        for (int i = 0; i < languageNames.length; i++) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setName(languageNames[i]);
            languageModel.setCode(languageCodes[i]);
            languageModel.setImage(flagIcons[i]);
            languageModels.add(languageModel);
        }
        if (selectedIndex > -1) {
            // The title and continue label are taken from the selected index, so they appear in
            // the stored language. Both text arrays need at least as many entries as
            // languageCodes.
            titleText.setText("" + changeLanguageTexts[selectedIndex]);

            continueText.setText("" + continueTexts[selectedIndex]);

        } else {
            titleText.setText("" + changeLanguageTexts[0]);

            continueText.setText("" + continueTexts[0]);
        }
        // The activity is passed both as the context and as the selection callback. selectedIndex
        // tells the adapter which row starts highlighted.
        languageAdapter = new LanguageCallAdapter(LanguageActivity.this, languageModels, LanguageActivity.this, selectedIndex);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        languageList.setLayoutManager(layoutManager1);
        // setPadding takes raw pixels, so this horizontal inset changes physical size with screen
        // density. Turning off clipping lets row content draw into that padding.
        languageList.setPadding(10, 0, 10, 0);
        languageList.setClipToPadding(false);
        languageList.setClipChildren(false);
        languageList.addItemDecoration(new SpacingItemDecoration());
        languageList.setHasFixedSize(true);
        languageList.setAdapter(languageAdapter);
        continueButton.setOnClickListener(new LanguageContinueListener(LanguageActivity.this));


    }


}
