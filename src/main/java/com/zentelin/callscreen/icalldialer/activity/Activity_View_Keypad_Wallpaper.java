/*
 * Previews a keypad background chosen through the launching intent and wires the buttons that
 * apply it, toggle blur or close the screen. The "image" extra selects one of three modes:
 * "system" shows the device's current wallpaper, an empty string shows a plain white background
 * with the content layout hidden, and any other value is treated as an image address and loaded
 * into the background view. The extras, together with a folder path from
 * Utils.createFolderInAppPackage, are handed to the click and switch listeners.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.WallpaperSwitchListener;
import app.callscreen.listeners.WallpaperLoadClickListener;
import app.callscreen.listeners.FinishOnClickListener;
import app.callscreen.listeners.WallpaperApplyClickListener;
import app.callscreen.listeners.KeypadWallpaperFinishListener;

import app.dispatch.k_2;

public class Activity_View_Keypad_Wallpaper extends k_2 {

    public String wallpaperName;
    public ImageView backgroundImage, doneButton, closeButton, backButton;
    public SwitchButton blurSwitch;
    public Drawable wallpaperDrawable;
    public Bitmap wallpaperBitmap;
    public RelativeLayout contentLayout;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_view_keypad_wallpaper);
        this.backgroundImage = findViewById(R.id.dailor_bg);
        this.contentLayout = findViewById(R.id.r_layout);
        this.doneButton = findViewById(R.id.done);
        this.closeButton = findViewById(R.id.close);
        this.backButton = findViewById(R.id.img_back);
        this.blurSwitch = findViewById(R.id.switch_enable_blur);
        // The image extra must be present, because each branch below calls equals on it.
        String stringExtra = getIntent().getStringExtra("image");
        String stringExtra2 = getIntent().getStringExtra("color");
        String createFolderInAppPackage = Utils.createFolderInAppPackage(this, "Default Background");
        String stringExtra3 = getIntent().getStringExtra("name");
        // Image URLs are named after their seventh path segment
        if (!stringExtra.equals("system") && !stringExtra.equals("")) {
            this.wallpaperName = stringExtra.split("/")[6];
        } else {
            this.wallpaperName = stringExtra;
        }
        if (stringExtra.equals("system")) {
            this.contentLayout.setVisibility(View.VISIBLE);
            // The drawable is kept in wallpaperDrawable as well as being shown.
            Drawable drawable = wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            this.backgroundImage.setImageDrawable(drawable);
        } else if (!stringExtra.equals("")) {
            this.contentLayout.setVisibility(View.VISIBLE);
            m_2 request = (m_2) b_2.b(this).c(this).k(stringExtra).b();
            request.y(this.backgroundImage);
        } else {
            backgroundImage.setBackgroundColor(getResources().getColor(R.color.white));
            // Constant.isChecked is a static flag read through the class, so clearing it here is
            // visible beyond this activity.
            Constant.isChecked = false;
            this.contentLayout.setVisibility(View.GONE);
        }
        this.blurSwitch.setOnCheckedChangeListener(new WallpaperSwitchListener( this, stringExtra));
        this.blurSwitch.setOnClickListener(new WallpaperLoadClickListener(this, stringExtra));
        this.backButton.setOnClickListener(new FinishOnClickListener(this));
        // stringExtra is passed in two positions, with the folder path, color and name between
        // them.
        this.doneButton.setOnClickListener(new WallpaperApplyClickListener(this, stringExtra, createFolderInAppPackage, stringExtra2,  stringExtra3, stringExtra));
        this.closeButton.setOnClickListener(new KeypadWallpaperFinishListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
