/*
 * Shows a grid of keypad backgrounds. The list is fetched asynchronously through loadWallpapers,
 * whose callback receives this activity. On SDK levels below 33 without storage read permission, a
 * permission panel is shown instead and nothing is fetched. The wallpapers list is the same object
 * given to BackgroundAdapter, which also gets this activity through a static context field that
 * onDestroy resets. Picked images come back in onActivityResult: the bitmap is placed in the
 * static BitmapHolder and either the crop screen or the wallpaper preview is started.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.newcrop.CropActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.RecyclerItemTypeAdapter;
import app.callscreen.listeners.StoragePermissionClickListener;
import app.callscreen.listeners.KeypadBackListener;
import app.callscreen.listeners.KeypadWallpaperCallback2;

import app.callscreen.ui.BackgroundAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import api.RingtoneApi;

import network.ApiClient;

import database.DatabaseHelper;

import imaging.BitmapHolder;

public class KeypadActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public BackgroundAdapter wallpaperAdapter;
    public LinearLayout noStorageLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public RelativeLayout loadMoreLayout;
    public DatabaseHelper keypadHelper;
    public GridLayoutManager gridLayoutManager;
    public int selectedIndex = 0;
    public int currentPosition;
    public ShimmerFrameLayout loadingShimmer;

    /**
     * The adapter is given this exact list object, so entries added here are the entries the
     * adapter shows.
     */
    public final ArrayList wallpapers = new ArrayList();
    public boolean firstLoad = true;

    /**
     * Returns right away; results are delivered to KeypadWallpaperCallback2 with this activity and
     * the argument 0.
     */
    public final void loadWallpapers() {
        ApiClient.getClient()
                .create(RingtoneApi.class)
                .getKeypadBackgrounds()
                .enqueue(new KeypadWallpaperCallback2(this, 0));
    }

    /**
     * Reads the MediaStore DATA column of the first row. If the cursor is null or empty, or the
     * column is missing, it falls back to the URI's own path. The finally block closes the cursor
     * on every return path.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);

        if (cursor == null) {
            return contentUri.getPath();
        }

        try {
            if (!cursor.moveToFirst()) {
                return contentUri.getPath();
            }
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (index < 0) {
                return contentUri.getPath();
            }
            return cursor.getString(index);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        PrefManager pref = new PrefManager(this);
        Utils.setApplicationLocale(pref.getString("key_prefs_lang"),this);
        this.setContentView(R.layout.activity_default_bg);

        noStorageLayout = (LinearLayout)findViewById(R.id.nostoragepermission);
        noStorageLayout.setOnClickListener(new StoragePermissionClickListener(this));

        loadingShimmer = (ShimmerFrameLayout)findViewById(R.id.shimmer);
        loadingShimmer.setVisibility(View.VISIBLE);

        // API 33 is TIRAMISU. On 33 and above, and on older versions once storage read is granted,
        // the list is fetched and the panel hidden. Otherwise the panel shows and the shimmer is
        // hidden.
        if(Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            noStorageLayout.setVisibility(View.VISIBLE);
            loadingShimmer.setVisibility(View.GONE);
        }else{
            loadWallpapers();
            noStorageLayout.setVisibility(View.GONE);
        }

        // loadWallpapers has already been called at this point, before the adapter exists.
        this.recyclerView = (RecyclerView)this.findViewById(R.id.default_bg_recycleview);
        ShimmerFrameLayout shimmer = this.loadingShimmer;

        shimmer.startShimmer();
        this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout)this.findViewById(R.id.collapsing_toolbar_layout);
        this.setSupportActionBar(this.toolbar);
        this.collapsingToolbar.setTitle(this.getResources().getString(R.string.keypadbag));
        Typeface tc = ResourcesCompat.getFont(this, R.font.app_font);
        this.collapsingToolbar.setCollapsedTitleTextColor(-16777216);
        this.collapsingToolbar.setExpandedTitleColor(-16777216);
        this.collapsingToolbar.setCollapsedTitleTypeface(tc);

        this.loadMoreLayout = (RelativeLayout)this.findViewById(R.id.loadmore);

        this.collapsingToolbar.setExpandedTitleTypeface(tc);

        this.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        this.collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);
        LinearLayout view = (LinearLayout)this.findViewById(R.id.img_back);
        this.keypadHelper = new DatabaseHelper(this);
        view.setOnClickListener(new KeypadBackListener(this));
        // Three columns; how many columns each item spans is decided by the
        // RecyclerItemTypeAdapter set below.
        this.gridLayoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        ArrayList list = this.wallpapers;
        BackgroundAdapter adapter = new BackgroundAdapter();
        // Static field, so it points at the newest KeypadActivity until onDestroy replaces it.
        BackgroundAdapter.appContext = this;
        adapter.items = list;
        adapter.activity = this;
        this.wallpaperAdapter = adapter;
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        RecyclerItemTypeAdapter callable = new RecyclerItemTypeAdapter(1,this);
        gridLayoutManager.setSpanSizeLookup(callable);
        this.recyclerView.setAdapter(this.wallpaperAdapter);
        // The scroll listener is constructed with 4 and this activity.
        this.recyclerView.addOnScrollListener(new m_2(4,this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 with image data sets the gallery flag and decodes the bitmap into the static
        // holder. It then opens CropActivity, passing the URI's last path segment as image_name.
        if (requestCode == 123 && data!=null && data.getData()!=null) {
            try {
                SP_Helper.putbooleanValueInSharedpreference(this, SP_Helper.IS_GALLERY,true);
                Bitmap bitmap = android.provider.MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                BitmapHolder.bitmap = bitmap;
                Intent imageLoaderIntent = new Intent(this, CropActivity.class);
                imageLoaderIntent.putExtra("image_name", data.getData().getLastPathSegment());
                this.startActivity(imageLoaderIntent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == -1 && data != null && data.getData() != null) {
            try {
                 Uri selectedImageUriFromCam = data.getData();
                File file = new File(getRealPathFromUri(selectedImageUriFromCam));
                 BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                Intent i = new Intent(this, Activity_View_Keypad_Wallpaper.class);
                i.putExtra("image", getRealPathFromUri(selectedImageUriFromCam));
                i.putExtra("color","#000000");
                startActivity(i);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finish() replaces the default back handling and closes this screen.
        this.finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static context is replaced with the application context only if it still points at
        // this instance, so a newer KeypadActivity's value is not overwritten.
        if (BackgroundAdapter.appContext == this) {
            BackgroundAdapter.appContext = getApplicationContext();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BackgroundAdapter adapter = this.wallpaperAdapter;
        // The adapter is created in onCreate; the null check only guards against a resume without
        // it.
        if (adapter != null) {
            adapter.d();
        }

    }
}
