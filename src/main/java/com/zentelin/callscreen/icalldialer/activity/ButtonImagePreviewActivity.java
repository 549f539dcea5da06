/*
 * Previews a call-screen layout over a chosen background image before the user applies it.
 * onCreate reads the stored answer and reject icon paths to choose between the slide layout and
 * the two-button layout. It then picks the background from the "theampath1" intent extra: the
 * device wallpaper, a bundled drawable, a .jpg inside the app's "Theme Background" folder, or a
 * direct URI. onResume repeats the same background choice each time the screen returns, and the
 * done, back, close and blur controls are handed to listeners that receive this activity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import compat.PermissionHelper;

import com.bumptech.glide.b_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Help;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.ButtonImageSetListener;
import app.callscreen.listeners.BackPressListener;
import app.callscreen.listeners.ButtonPreviewWallpaperListener;
import app.callscreen.listeners.ButtonPreviewCloseListener;

import app.dispatch.BaseActivity;

/**
 * Fields are public, so any listener holding this activity can read or change the views and the
 * chosen background state directly.
 */
public class ButtonImagePreviewActivity extends BaseActivity {
    public ButtonImagePreviewActivity previewActivity;
    public ImageView backButton;

    public ImageView receiveIcon;
    public ImageView rejectIcon;
    public ImageView closeButton;
    public ImageView doneButton;
    public ImageView themeImageView;

    public LinearLayout slideLayout;
    public LinearLayout buttonLayout;

    public RelativeLayout rootLayout;

    public SwitchButton blurSwitch;
    /**
     * Set in onCreate only for an image background: the bare theme name for a folder .jpg, or the
     * "name" extra for a direct URI. It stays null for the wallpaper and default cases.
     */
    public String backgroundName;

    public String extraText;
    public String fileExtension;
    public String nameExtra;
    public String themeFolderPath;
    public String themePath;
    public SharedPreferences prefs;

    public Bitmap previewBitmap;
    /**
     * Holds a value only when onCreate loaded the device wallpaper; otherwise null.
     */
    public Drawable wallpaperDrawable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_online_theme_preview);
        Help.fs(this);
        this.doneButton = findViewById(R.id.done);
        this.closeButton = findViewById(R.id.close);
        this.blurSwitch = findViewById(R.id.switch_enable_blur);
        this.receiveIcon = findViewById(R.id.img_recive);
        this.rejectIcon = findViewById(R.id.img_reject);
        this.buttonLayout = findViewById(R.id.ll_button);
        this.slideLayout = findViewById(R.id.ll_slide);
        this.rootLayout = findViewById(R.id.r_layout);
        this.backButton = findViewById(R.id.img_back);
        this.prefs = this.getSharedPreferences("myprefs", 0);
        TextView titleView = findViewById(R.id.title);
        String titleText = this.getResources().getString(R.string.callbutton);
        titleView.setText(titleText);
        this.previewActivity = this;
        String answerIcon = this.prefs.getString("ansicon", "");
        String rejectIconPath = this.prefs.getString("reicon", "");
        // Both icon preferences empty means the slide layout is shown. If either is set, both
        // strings are handed with their image views to the b_2 call chain, even when one of them
        // is empty.
        if (answerIcon.equals("") && rejectIconPath.equals("")) {
            this.slideLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.GONE);
        } else {
            this.slideLayout.setVisibility(View.GONE);
            this.buttonLayout.setVisibility(View.VISIBLE);
            b_2.b(this).c(this).k(answerIcon).y(this.receiveIcon);
            b_2.b(this).c(this).k(rejectIconPath).y(this.rejectIcon);
        }

        this.themeFolderPath = Utils.createFolderInAppPackage(this, "Theme Background");
        this.themeImageView = findViewById(R.id.raw_online_theam_imageview);
        // getStringExtra gives null when the extra is absent, and equals is called on the result
        // below, so callers must supply "theampath1", using "" to select the wallpaper.
        this.themePath = getIntent().getStringExtra("theampath1");
        this.nameExtra = getIntent().getStringExtra("name");
        // Decides the branch below: a plain theme name such as "sunset" yields "", while a path
        // like "bg.png" yields "png".
        this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.themePath);
        this.rootLayout.setVisibility(View.GONE);
        if (this.themePath.equals("")) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // Any result other than 0 skips loading the wallpaper, and the listener setup still runs.
            if (PermissionHelper.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                Drawable wallpaper = wallpaperManager.getDrawable();
                this.wallpaperDrawable = wallpaper;
                this.themeImageView.setImageDrawable(wallpaper);
            }
        } else if (this.themePath.equals("default")) {
            this.themeImageView.setImageResource(R.drawable.calling_bg);
        } else if (!this.fileExtension.equals("jpg") && this.fileExtension.equals("")) {
            this.themeImageView.setImageURI(Uri.parse(this.themeFolderPath + "/" + this.themePath + ".jpg"));
            this.backgroundName = this.themePath;
        } else {
            // Any non-empty extension, jpg or not, is loaded as given, and the display name comes
            // from the "name" extra rather than the path.
            this.themeImageView.setImageURI(Uri.parse(this.themePath));
            this.backgroundName = this.nameExtra;
        }

        if (this.themePath.equals("default"))
            rootLayout.setVisibility(View.GONE);
        ((VideoView) findViewById(R.id.raw_online_theam_videoview)).setVisibility(View.GONE);

        String folderPath = this.themeFolderPath;
        // The done listener gets the same folder that was used to build the .jpg paths above.
        this.doneButton.setOnClickListener(new ButtonImageSetListener(this, folderPath));
        this.backButton.setOnClickListener(new BackPressListener(this));
        this.blurSwitch.setOnCheckedChangeListener(new ButtonPreviewWallpaperListener(this));
        this.closeButton.setOnClickListener(new ButtonPreviewCloseListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to the screen, so the background is set
        // once more each time. Unlike onCreate, it leaves backgroundName and wallpaperDrawable
        // unchanged.
        String path = this.getIntent().getStringExtra("theampath1");
        this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (path.equals("")) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

            // Without the permission the method returns early, and the image view keeps whatever
            // it showed before.
            if (PermissionHelper.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return;
            }
            Drawable wallpaper = wallpaperManager.getDrawable();

            this.themeImageView.setImageDrawable(wallpaper);
        } else {
            if (path.equals("default")) {
                this.themeImageView.setImageResource(R.drawable.calling_bg);
                return;
            }

            // This is the onCreate rule written the other way round: any non-empty extension uses
            // the path directly, while an empty one falls through to the folder .jpg below.
            if (this.fileExtension.equals("jpg") || !this.fileExtension.equals("")) {
                this.themeImageView.setImageURI(Uri.parse(path));
                return;
            }

            ImageView imageView = this.themeImageView;
            StringBuilder builder = new StringBuilder();
            builder.append(this.themeFolderPath);
            builder.append("/");
            builder.append(path);
            builder.append(".jpg");
            imageView.setImageURI(Uri.parse(builder.toString()));
        }
    }
}
