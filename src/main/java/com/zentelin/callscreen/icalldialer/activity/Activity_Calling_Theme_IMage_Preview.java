/*
 * Previews an image calling-theme background behind the user's answer and reject icons. onCreate
 * picks the background from the "theampath1" intent extra. The value "default" uses the bundled
 * drawable, a name with no file extension is looked up as a .jpg in the app's "Theme Background"
 * folder, and any other value is parsed as a URI. An empty value shows the system wallpaper when
 * the version and permission checks allow it. onResume makes the same choice again from the
 * intent, so the background is reapplied each time the screen comes to the front, and the controls
 * are handed to listener objects that receive this activity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import compat.PermissionHelper;

import com.bumptech.glide.b_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Help;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.WallpaperApplyClickListener2;
import app.callscreen.listeners.BackPressClickListener;
import app.callscreen.listeners.ThemeWallpaperCheckedListener;
import app.callscreen.listeners.CallingThemePreviewCloseListener;

import app.dispatch.BaseActivity;

public class Activity_Calling_Theme_IMage_Preview extends BaseActivity {
    public String themePath;
    public String themeFolder;
    /**
     * Set only in onCreate: to the theme path when it has no extension, otherwise to the "name"
     * extra; it stays null for the "default" and empty-path cases.
     */
    public String imageSource;
    public String themeName;
    public ImageView receiveIcon;
    public ImageView rejectIcon;
    public SharedPreferences prefs;
    public ImageView backButton;
    public ImageView closeButton;
    public ImageView doneButton;
    public ImageView backgroundImage;
    public Activity_Calling_Theme_IMage_Preview currentActivity;
    public LinearLayout slideLayout;
    public LinearLayout buttonLayout;
    public String pendingName;
    public RelativeLayout previewLayout;
    public SwitchButton blurSwitch;
    /**
     * Filled only on the wallpaper branch of onCreate; onResume fetches its own drawable and does
     * not update this field.
     */
    public Drawable wallpaperDrawable;
    public Bitmap previewBitmap;
    /**
     * MimeTypeMap gives "jpg" for "beach.jpg" and "" for a bare "beach"; onResume overwrites it
     * from the intent.
     */
    public String fileExtension;

    public Activity_Calling_Theme_IMage_Preview() {
        new MediaPlayer().release();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        String language = (new PrefManager(this)).getString("key_prefs_lang");
        Utils.setApplicationLocale(language, this);
        this.setContentView(R.layout.activity_online_theme_preview);
        this.currentActivity = this;
        Help.fs(this);
        this.doneButton = (ImageView)this.findViewById(R.id.done);
        this.closeButton = this.findViewById(R.id.close);
        this.blurSwitch = this.findViewById(R.id.switch_enable_blur);
        this.receiveIcon = this.findViewById(R.id.img_recive);
        this.rejectIcon = this.findViewById(R.id.img_reject);
        this.buttonLayout = this.findViewById(R.id.ll_button);
        this.slideLayout = this.findViewById(R.id.ll_slide);
        this.previewLayout = this.findViewById(R.id.r_layout);
        this.backButton = (ImageView)this.findViewById(R.id.img_back);
        // Mode 0 is MODE_PRIVATE; "ansicon" and "reicon" hold icon paths, and "" stands for none
        // stored.
        this.prefs = this.getSharedPreferences("myprefs", 0);
        String answerIconPath = this.prefs.getString("ansicon", "");
        String rejectIconPath = this.prefs.getString("reicon", "");
        // The slide layout shows only when both paths are empty; if either is set, the button
        // layout shows and both views get a load call, so an unset icon is requested with an empty
        // path.
        if (answerIconPath.equals("") && rejectIconPath.equals("")) {
            this.slideLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.GONE);
        } else {
            this.slideLayout.setVisibility(View.GONE);
            this.buttonLayout.setVisibility(View.VISIBLE);
            b_2.b(this).c(this).k(answerIconPath).y(this.receiveIcon);
            b_2.b(this).c(this).k(rejectIconPath).y(this.rejectIcon);
        }

        // The returned folder path is the prefix for extension-less theme names and is also passed
        // to the done-button listener.
        this.themeFolder = Utils.createFolderInAppPackage(this, "Theme Background");
        this.backgroundImage = (ImageView)this.findViewById(R.id.raw_online_theam_imageview);
        this.themePath = this.getIntent().getStringExtra("theampath1");
        this.themeName = this.getIntent().getStringExtra("name");
        this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.themePath);
        if (!this.themePath.equals("")) {
            if (this.themePath.equals("default")) {
                this.backgroundImage.setImageResource(R.drawable.calling_bg);
            } else if (!this.fileExtension.equals("jpg") && this.fileExtension.equals("")) {
                this.backgroundImage.setImageURI(Uri.parse(this.themeFolder + "/" + this.themePath + ".jpg"));
                this.imageSource = this.themePath;
            } else {
                // A value with an extension, such as "a.png", is parsed as a URI unchanged, and
                // imageSource takes the "name" extra instead of the path.
                this.backgroundImage.setImageURI(Uri.parse(this.themePath));
                this.imageSource = this.themeName;
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // The system wallpaper is only shown below Android 13
            ;
        } else {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // The wallpaper is read only when the check returns 0; any other result leaves the
            // image view as the layout defines it.
            if (PermissionHelper.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                this.wallpaperDrawable = wallpaperManager.getDrawable();
                this.backgroundImage.setImageDrawable(this.wallpaperDrawable);
            }
        }

        // Only the default theme hides the r_layout container; other cases keep the layout's own
        // visibility.
        if (this.themePath.equals("default")) {
            this.previewLayout.setVisibility(View.GONE);
        }

        VideoView videoView = (VideoView)this.findViewById(R.id.raw_online_theam_videoview);
        videoView.setVisibility(View.GONE);
        // Each listener receives this activity instance; the done listener also receives the theme
        // folder path.
        this.doneButton.setOnClickListener(new WallpaperApplyClickListener2(this, this.themeFolder));
        this.backButton.setOnClickListener(new BackPressClickListener(this));
        this.blurSwitch.setOnCheckedChangeListener(new ThemeWallpaperCheckedListener(this));
        this.closeButton.setOnClickListener(new CallingThemePreviewCloseListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the extra again instead of the themePath field; the branches mirror onCreate but
        // leave imageSource and wallpaperDrawable untouched.
        String themePathExtra = this.getIntent().getStringExtra("theampath1");
        this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(themePathExtra);
        if (!themePathExtra.equals("")) {
            if (themePathExtra.equals("default")) {
                this.backgroundImage.setImageResource(R.drawable.calling_bg);
            } else if (!this.fileExtension.equals("jpg") && this.fileExtension.equals("")) {
                this.backgroundImage.setImageURI(Uri.parse(this.themeFolder + "/" + themePathExtra + ".jpg"));
            } else {
                this.backgroundImage.setImageURI(Uri.parse(themePathExtra));
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // The system wallpaper is only shown below Android 13
            ;
        } else {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // A failed check returns early, so the background from the earlier pass stays.
            if (PermissionHelper.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return;
            }

            Drawable wallpaper = wallpaperManager.getDrawable();
            this.backgroundImage.setImageDrawable(wallpaper);
        }

    }
}
