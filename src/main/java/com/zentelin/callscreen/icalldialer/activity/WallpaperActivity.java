/*
 * Shows a two-tab Photo/Video wallpaper picker behind a storage-permission gate and sends picked
 * media onward. onCreate applies the saved locale, wires the back and permission-panel listeners,
 * then either shows the permission panel or calls setupTabs, which builds the tabs, the pager
 * adapter and the listeners that link them. onActivityResult dispatches on request code: 115
 * stores a picked media URI in the "myprefs" preferences, 1010 repeats the gate check, and 123
 * loads the picked image into BitmapHolder and opens CropActivity. The static theme dialog on
 * WallpaperThemeAdapter is dismissed both on back and on destroy.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.callscreen.listeners.WallpaperBackListener;
import app.callscreen.listeners.WallpaperPermissionClick;
import app.callscreen.listeners.TabPagerAdapter;

import app.callscreen.ui.WallpaperThemeAdapter;

import app.dispatch.k_2;

import com.google.android.material.tabs.TabLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.newcrop.CropActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import j7.j_2;

import java.io.IOException;
import java.util.ArrayList;

import imaging.BitmapHolder;

public class WallpaperActivity extends k_2 {
    public SharedPreferences preferences;
    public LinearLayout noStoragePermissionLayout;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView photoTabText, videoTabText;
    /**
     * setupTabs seeds this list with position 0, which matches the Photo tab it selects first.
     */
    public final ArrayList<Integer> tabPositions = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /**
     * Must run after setContentView, because it looks up tab_layout and viewpager in the inflated
     * layout; onCreate and the 1010 result are where it is called.
     */
    public final void setupTabs() {
        PreferenceManager.Companion.init(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            tabPositions.add(0);
            tabLayout = findViewById(R.id.tab_layout);
            viewPager = findViewById(R.id.viewpager);
            // setSelected is true only while the count is still 0, so the first tab (Photo, index
            // 0) starts selected and the second (Video, index 1) does not.
            tabLayout.addTab(tabLayout.newTab(), tabLayout.getTabCount() == 0);
            tabLayout.addTab(tabLayout.newTab(), tabLayout.getTabCount() == 0);

            // Both tabs must already exist here, because getTabAt returns null for an index that
            // has no tab yet.
            videoTabText = (TextView) getLayoutInflater().inflate(R.layout.row_custom_tab_item, null);
            videoTabText.setText(" Video ");
            tabLayout.getTabAt(1).setCustomView(videoTabText);
            photoTabText = (TextView) getLayoutInflater().inflate(R.layout.row_custom_tab_item, null);
            photoTabText.setText(" Photo    ");
            // Photo gets selected_bg directly because it is the initially selected tab, so its
            // highlight shows before any selection event fires.
            photoTabText.setBackgroundResource(R.drawable.selected_bg);
            tabLayout.getTabAt(0).setCustomView(photoTabText);
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            // The count is copied from the TabLayout (2 here), so the adapter serves exactly one
            // page per tab.
            pagerAdapter.tabCount = tabLayout.getTabCount();
            // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
            // while the user swipes.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(pagerAdapter);
            // register the tab-selected listener only once
            j_2 tabSelectedListener = new j_2(this, 1);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            // Swipes on the pager move the tab selection; tab taps go through the listener
            // registered above.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so whatever it sets is already in place
        // when the layout's strings are resolved.
        Utils.hide_navigation(this);
        String language = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(language, this);

        setContentView(R.layout.activity_theams);

        noStoragePermissionLayout = findViewById(R.id.nostoragepermission);

        ((TextView) findViewById(R.id.title)).setText(getResources().getText(R.string.wallpaper));
        ((LinearLayout) findViewById(R.id.img_back)).setOnClickListener(new WallpaperBackListener(this));
        noStoragePermissionLayout.setOnClickListener(new WallpaperPermissionClick(this));
        // Below API 33 the tabs are built only if the result for READ_EXTERNAL_STORAGE equals
        // PERMISSION_GRANTED; otherwise the panel stays visible and its click listener takes over.
        // From API 33 the tabs are built at once.
        if (Build.VERSION.SDK_INT < 33) {
            if (b0.g_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                noStoragePermissionLayout.setVisibility(View.VISIBLE);
            } else {
                setupTabs();
                noStoragePermissionLayout.setVisibility(View.GONE);
            }
        } else {
            setupTabs();
            noStoragePermissionLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        // themeDialog is static, so it can outlive this screen; it is dismissed before finish(),
        // and super is not called.
        if (WallpaperThemeAdapter.themeDialog != null) {
            WallpaperThemeAdapter.themeDialog.dismiss();
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        if (WallpaperThemeAdapter.themeDialog != null) {
            WallpaperThemeAdapter.themeDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * A public void method taking a View matches the form android:onClick handlers take. Mode 0 is
     * Context.MODE_PRIVATE, and request code 115 brings the result back to the 115 case below.
     */
    public void customInternalTheam(View view) {
        preferences = getSharedPreferences("myprefs", 0);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("video/*");
        startActivityForResult(photoPickerIntent, 115);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // default sits above case 123, but Java still matches 123 to its own label; only codes
        // with no case, such as 114, reach default, which does nothing either way.
        switch (requestCode) {
            case 121:
                break;
            case 115:
                if (resultCode == RESULT_OK) {
                    // The URI is stored in its string form; apply() updates the in-memory
                    // preferences at once and writes to disk in the background.
                    Uri selectedImage = data.getData();
                    preferences = getSharedPreferences("myprefs", 0);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("theamvideo", selectedImage.toString());
                    editor.apply();
                }
                break;
            case 1010:
                // The gate is checked again on return, so once permission is granted the tabs
                // appear without a restart. Unlike onCreate, this check has no API 33 branch.
                if (b0.g_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    noStoragePermissionLayout.setVisibility(View.VISIBLE);
                } else {
                    noStoragePermissionLayout.setVisibility(View.GONE);
                    setupTabs();
                }
                break;
            default:
                if (requestCode == 114 && resultCode == RESULT_OK) {
                    break;
                }
                break;
            case 123:
                if (data != null) {
                    try {
                        if (data.getData() != null) {

                            // The bitmap goes through BitmapHolder.bitmap rather than the intent
                            // extras, which have a size limit. Only the last path segment travels
                            // as image_name.
                            SP_Helper.putbooleanValueInSharedpreference(this, SP_Helper.IS_GALLERY, false);
                            // IS_GALLERY is already false before decoding, so it stays false even
                            // if getBitmap throws; on IOException the trace is printed and no crop
                            // screen opens.
                            BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                            Intent intent = new Intent(WallpaperActivity.this, CropActivity.class);
                            intent.putExtra("image_name", data.getData().getLastPathSegment());
                            startActivity(intent);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                } else {
                    break;
                }
        }
    }
}
