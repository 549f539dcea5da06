/*
 * Builds rows for a RecyclerView of call-screen backgrounds. c gives position 3 view type 0, which
 * h inflates as a native-ad card; every other position gets a theme tile. g fills the ad card only
 * for users without a purchase. It fills each theme tile according to its item's thumb name:
 * "default", "gallery", "system", "ads", or any other value, which is loaded as a remote
 * thumbnail. For each tile it sets lockIcon, downloadIcon and thumbnail from shared preferences,
 * local files and a database PREMIUM flag. The static activity and context, and the items list,
 * must be set before any binding or counting.
 */
package app.callscreen.ui;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import util.AppUtils;
import database.DatabaseHelper;
import imaging.ImageOptions;
import imaging.LoadOptions;
import compat.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

public final class ThemeAdapter
        extends n0_2 {

    /**
     * themeFolder and themeName are overwritten on every remote-thumbnail bind. They hold the
     * values from the last such row bound, not from any particular row.
     */
    public String themeFolder;
    public AlertDialog dialog;

    public String themeName;
    /**
     * A new DatabaseHelper is created on every remote-thumbnail bind.
     */
    public DatabaseHelper dbHelper;

    public ArrayList<DataItem> items;
    public Drawable wallpaperDrawable;

    /**
     * activity and context are static, shared by every instance, and never assigned here. g
     * dereferences activity first, so a null activity throws on the first bind.
     */
    public static Activity activity;
    public static Context context;
    public SharedPreferences prefs;
    /**
     * Both values are re-read from SP_Helper on each theme-tile bind, with "" as the default.
     */
    public String backgroundBlur,bitmapImage;
    /**
     * Updated only in the remote-thumbnail branch, and only when the theme and bitmap conditions
     * there hold.
     */
    public boolean themeImageSet;

    /**
     * Only position 3 maps to type 0. With fewer than four items there is no ad row. Positions 0,
     * 1, 2 and 4 onward give 1.
     */
    @Override
    public final int c(int position) {

        if (position == 3) return 0;
        return 1;

    }

    @Override
    public final long b(int position) {
        return -1;
    }

    /**
     * View type 0 builds the ad card; any other value builds a theme tile. In the tile, lockIcon
     * is bound to img_download, downloadIcon to img_premium, thumbnail to img_done, and checkIcon
     * to raw_online_theam_videoview.
     */
    @Override
    public final q1_2 h(int viewType, RecyclerView parent) {

        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.native_ads_layout, parent, false);
            AdCardViewHolder adViewHolder = new AdCardViewHolder(itemView);
            adViewHolder.nativeAdContainer = (FrameLayout) itemView.findViewById(R.id.google_native);
            adViewHolder.shimmerLayout = (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_layout_native);
            adViewHolder.adCardView = (CardView) itemView.findViewById(R.id.r_main_layout);
            adViewHolder.contentLayout = (RelativeLayout) itemView.findViewById(R.id.r_layout);
            adViewHolder.bannerContainer = (RelativeLayout) itemView.findViewById(R.id.rectangle_banner_place);
            return adViewHolder;

        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.raw_online_theme, parent, false);
            ButtonViewHolder buttonViewHolder = new ButtonViewHolder(itemView);
            buttonViewHolder.label = (TextView) itemView.findViewById(R.id.texttitle);
            buttonViewHolder.checkIcon = (ImageView) itemView.findViewById(R.id.raw_online_theam_videoview);
            buttonViewHolder.container = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            buttonViewHolder.lockIcon = (ImageView) itemView.findViewById(R.id.img_download);
            buttonViewHolder.downloadIcon = (ImageView) itemView.findViewById(R.id.img_premium);
            buttonViewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.img_done);
            TextView imgDownload = (TextView) itemView.findViewById(R.id.imgDownload);
            return buttonViewHolder;
        }

    }

    @Override
    public final void g(q1_2 holder, @SuppressLint("RecyclerView") int position) {
        // Once the activity is finishing, binding is skipped entirely, so nothing is loaded into a
        // closing screen.
        if (!activity.isFinishing()) {
            // A holder whose m is 0 is cast to the ad card built in h; the cast fails on any other
            // holder type.
            if (holder.m == 0) {
                AdCardViewHolder adViewHolder = (AdCardViewHolder) holder;
                // For users with a purchase, nothing is done here, so the ad views keep the
                // visibility set in their layout.
                if (!Constant.getPurchaseValueFromPref(context)) {

                    adViewHolder.contentLayout.setVisibility(View.VISIBLE);
                    adViewHolder.adCardView.setVisibility(View.VISIBLE);

                    adViewHolder.shimmerLayout.startShimmer();
                    googleMasterOffline.getInstance().showNativeLargeApp(
                            activity,
                            adViewHolder.nativeAdContainer,
                            adViewHolder.shimmerLayout,
                            adViewHolder.adCardView,
                            adViewHolder.bannerContainer
                    );
                }
            } else {
                ButtonViewHolder buttonley = (ButtonViewHolder) holder;
                // Users with a purchase have downloadIcon hidden up front. The branches below may
                // set it again, and the remote branch repeats the purchase check.
                if (Constant.getPurchaseValueFromPref(context)) {
                    buttonley.downloadIcon.setVisibility(View.GONE);
                }
                prefs = context.getSharedPreferences("myprefs", MODE_PRIVATE);
                bitmapImage = SP_Helper.getValueFromSharedprefrence(context, SP_Helper.BITMAP_IMAGE, "");
                backgroundBlur = SP_Helper.getValueFromSharedprefrence(context, SP_Helper.BACKGROUND_BLUR, "");
                // theamVideo1 falls back to "default" when no theme is stored. That is the value
                // the "default" tile tests for.
                String theamVideo1 = prefs.getString("theamvideo", "default");
                // The label starts hidden. Only the gallery and system tiles show it.
                buttonley.label.setVisibility(View.GONE);
                if (!this.items.get(position).getThumb_name().equals("default")) {
                    LoadOptions requestOptions = ImageOptions.DEFAULT;
                    if (this.items.get(position).getThumb_name().equals("gallery")) {
                        buttonley.label.setVisibility(View.VISIBLE);
                        buttonley.label.setText(context.getResources().getString(R.string.choose_from_gallery));
                        buttonley.lockIcon.setVisibility(View.GONE);
                        buttonley.downloadIcon.setVisibility(View.GONE);
                        buttonley.thumbnail.setVisibility(View.GONE);

                        // A saved bitmap, or backgroundBlur equal to "gallery", shows the stored
                        // theme path with thumbnail visible. Otherwise the ic_gallery placeholder
                        // is shown and thumbnail stays hidden.
                        if (!bitmapImage.equals(""))
                        {
                            Base64.decode(bitmapImage, 0);
                            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(activity).k(theamVideo1).e(requestOptions)).y(buttonley.checkIcon);
                            buttonley.thumbnail.setVisibility(View.VISIBLE);
                        } else {
                            if (backgroundBlur.equals("gallery")) {
                                com.bumptech.glide.b_2.f(context).k(theamVideo1).y(buttonley.checkIcon);
                                buttonley.thumbnail.setVisibility(View.VISIBLE);
                            } else {
                                com.bumptech.glide.b_2.f(context)
                                        .e(Drawable.class).B(R.drawable.ic_gallery)
                                        .y(buttonley.checkIcon);
                                buttonley.thumbnail.setVisibility(View.GONE);
                            }
                        }
                    } else if (this.items.get(position).getThumb_name().equals("system")) {

                        // On API 33 and above a fixed no_system drawable stands in for the
                        // wallpaper. Below that, the real wallpaper is read from WallpaperManager.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Android 13 (API 33) + ke liye
                            com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(context).e(Drawable.class).B(R.drawable.no_system).e(requestOptions);
                            request.y(buttonley.checkIcon);
                            buttonley.label.setVisibility(View.VISIBLE);
                            buttonley.label.setText(context.getResources().getString(R.string.systemwallpaper));
                            buttonley.lockIcon.setVisibility(View.GONE);
                            buttonley.downloadIcon.setVisibility(View.GONE);
                            buttonley.thumbnail.setVisibility(View.GONE);
                            // thumbnail is visible only when theamVideo1 is empty or
                            // backgroundBlur is "system". For example, theamVideo1 "default" with
                            // backgroundBlur "system" shows it.
                            if (!theamVideo1.equals("") && !backgroundBlur.equals("system")) {
                                buttonley.thumbnail.setVisibility(View.GONE);
                            } else {
                                buttonley.thumbnail.setVisibility(View.VISIBLE);
                            }

                        } else {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

                            int readExternalStoragePermission = PermissionHelper.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                            if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                                // Without READ_EXTERNAL_STORAGE, g returns here. The tile keeps
                                // its current views and gets no ThemeWallpaperClickListener from
                                // the end of g.
                                return;
                            }
                            wallpaperDrawable = wallpaperManager.getDrawable();
                            buttonley.label.setVisibility(View.VISIBLE);
                            AppUtils.setText(context, R.string.systemwallpaper, buttonley.label);
                            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(context).e(Drawable.class).A(wallpaperDrawable).e(requestOptions)).y(buttonley.checkIcon);

                            buttonley.lockIcon.setVisibility(View.GONE);
                            buttonley.downloadIcon.setVisibility(View.GONE);
                            buttonley.thumbnail.setVisibility(View.GONE);
                            if (!theamVideo1.equals("") && !backgroundBlur.equals("system")) {
                                buttonley.thumbnail.setVisibility(View.GONE);
                            } else {
                                buttonley.thumbnail.setVisibility(View.VISIBLE);
                            }

                        }
                    } else if (this.items.get(position).getThumb_name().equals("ads")) {
                        // An "ads" item hides the whole container, so the row shows no content.
                        buttonley.lockIcon.setVisibility(View.GONE);
                        buttonley.downloadIcon.setVisibility(View.GONE);
                        buttonley.thumbnail.setVisibility(View.GONE);
                        buttonley.checkIcon.setVisibility(View.GONE);
                        buttonley.container.setVisibility(View.GONE);
                    } else {
                        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(context).k(this.items.get(position).getThumb_name()).e(requestOptions)).y(buttonley.checkIcon);
                        this.themeFolder = Utils.createFolderInAppPackage(context, "Theme Background");
                        // The span runs from the last '/' to the last '.'. For ".../bg/sunset.jpg"
                        // this gives "/sunset", and with no dot left the next step keeps "/sunset"
                        // whole.
                        String themeNameTemp = this.items.get(position).getFileName().substring(this.items.get(position).getFileName().lastIndexOf("/"), this.items.get(position).getFileName().lastIndexOf("."));
                        this.themeName = themeNameTemp.substring(themeNameTemp.indexOf(".") + 1, themeNameTemp.length());
                        this.dbHelper = new DatabaseHelper(context);
                        File test = new File(AppUtils.appendAll(new StringBuilder().append(themeFolder).append("/"), themeName, ".jpg"));
                        // lockIcon is shown while themeFolder//sunset.jpg (for the example) is not
                        // on disk, and hidden once it exists.
                        if (!test.exists()) {
                            buttonley.lockIcon.setVisibility(View.VISIBLE);
                        } else {
                            buttonley.lockIcon.setVisibility(View.GONE);
                        }
                        prefs = this.context.getSharedPreferences("myprefs", MODE_PRIVATE);
                        // The row is looked up in CALL_SCREEN_WALLPAPER_IMAGE by the FILE column.
                        // An empty cursor makes getInt throw.
                        Cursor cursor = this.dbHelper.query("CALL_SCREEN_WALLPAPER_IMAGE", this.items.get(position).getFileName(), "FILE");
                        cursor.moveToFirst();
                        int isPremium = cursor.getInt(cursor.getColumnIndex("PREMIUM"));
                        // downloadIcon shows only when the user has no purchase and the row's
                        // PREMIUM is 1.
                        if (!Constant.getPurchaseValueFromPref(context) && isPremium == 1) {
                            buttonley.downloadIcon.setVisibility(View.VISIBLE);
                        } else {
                            buttonley.downloadIcon.setVisibility(View.GONE);
                        }

                        // The tick can show only when a real theme path is stored (not empty, not
                        // "default") and no gallery bitmap is saved.
                        if (!theamVideo1.equals("") && bitmapImage.equals("") && !theamVideo1.equals("default")) {
                            themeImageSet = SP_Helper.getbooleanValueFromSharedprefrence(context, SP_Helper.THEME_IMAGE_boolean, false);
                            if (themeImageSet) {
                                String THEME_IMAGE = SP_Helper.getValueFromSharedprefrence(context, SP_Helper.THEME_IMAGE, "default");
                                // No separator is added here. With themeName "/sunset", the
                                // comparison value is themeFolder + "/sunset.jpg", which must
                                // equal the stored THEME_IMAGE exactly.
                                String SET_THEME_IMAGE = themeFolder + themeName + ".jpg";
                                if (THEME_IMAGE.equals(SET_THEME_IMAGE)) {
                                    buttonley.thumbnail.setVisibility(View.VISIBLE);
                                } else {
                                    buttonley.thumbnail.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            buttonley.thumbnail.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The "default" tile uses the bundled calling_bg. Its thumbnail shows only
                    // when theamVideo1 is "default" and no gallery bitmap is saved.
                    buttonley.checkIcon.setImageResource(R.drawable.calling_bg);
                    buttonley.lockIcon.setVisibility(View.GONE);
                    buttonley.downloadIcon.setVisibility(View.GONE);
                    buttonley.thumbnail.setVisibility(View.GONE);
                    if (!theamVideo1.equals("") && bitmapImage.equals("")){
                        if (theamVideo1.equals("default")) {
                            buttonley.thumbnail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        buttonley.thumbnail.setVisibility(View.GONE);
                    }
                }
                // The listener receives this adapter, the bound position and the holder.
                buttonley.checkIcon.setOnClickListener(new ThemeWallpaperClickListener(this, position, buttonley));
            }
        }
    }

    /**
     * The count covers every entry in items, including the one at position 3, which binds as the
     * ad row.
     */
    @Override
    public final int a() {
        return items.size();
    }

}
