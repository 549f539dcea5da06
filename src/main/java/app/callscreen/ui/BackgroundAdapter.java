/*
 * Binds a list of DataItem keypad backgrounds into rows, with one native ad row, and marks which
 * background is currently chosen. Each bind reads the purchase flag and two preferences, IMAGER
 * and IS_KEYPAD_BACKGROUND_BLUR, then picks a branch from the item's thumb name: "default",
 * "gallery", "system", "ads", or any other value, which is treated as a downloadable image URL.
 * The branch sets the thumbnail, the done tick, the download icon and, without a purchase, the
 * premium badge from the KEYPAD_WALLPAPER table. Clicks go to listener objects that receive this
 * adapter, the position and the holder.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import java.io.File;
import java.util.ArrayList;

import database.DatabaseHelper;
import util.AppUtils;
import imaging.CrossFadeTransition;
import imaging.ImageOptions;
import compat.PermissionHelper;

/**
 * blurSettings, folderPath, fileName, dbHelper and Systemdefult are reassigned on every bind, so
 * between binds they hold the values of the last row bound rather than those of any one row.
 */
public final class BackgroundAdapter extends androidx.recyclerview.widget.n0_2 {
    /**
     * Static, so a single context is shared by every instance; every bind reads it, and this class
     * never assigns it.
     */
    public static Context appContext;
    public String blurSettings;
    public Activity activity;
    public ArrayList<DataItem> items;
    public String folderPath;
    public String fileName;
    public DatabaseHelper dbHelper;
    /**
     * Holds the system wallpaper drawable from the latest bind of the "system" row below API 33.
     */
    public Drawable Systemdefult;
    public AlertDialog dialog;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long b(int position) {
        // Returns -1 for every position, so no row carries a distinct id.
        return -1;
    }

    @Override
    public final int c(int position) {
        // Only position 3 yields 1, the value h treats as the ad layout; every other position
        // yields 0.
        return position == 3 ? 1 : 0;
    }

    @Override
    public final void g(final androidx.recyclerview.widget.q1_2 holder, final int position) {
        // A holder whose m is 1 is handled as the ad row; any other holder must be an
        // IconViewHolder, or the cast throws.
        if (holder.m == 1) {
            final NativeAdViewHolder3 viewHolders = (NativeAdViewHolder3) holder;
            final boolean premium = Constant.getPurchaseValueFromPref(appContext);

            // With a purchase the whole ad card is hidden; otherwise the shimmer starts before
            // showNativeLargeApp is given the container, shimmer, card and banner slot to fill.
            if (premium) {
                viewHolders.cardMain.setVisibility(View.GONE);
                viewHolders.layoutContainer.setVisibility(View.GONE);
            } else {
                viewHolders.layoutContainer.setVisibility(View.VISIBLE);
                viewHolders.cardMain.setVisibility(View.VISIBLE);
                viewHolders.shimmerLayout.startShimmer();
                googleMasterOffline.getInstance().showNativeLargeApp(activity, viewHolders.googleNativeContainer, viewHolders.shimmerLayout, viewHolders.cardMain, viewHolders.bannerPlace);
            }

        } else {


            final IconViewHolder viewHolders = (IconViewHolder) holder;
            final boolean premium = Constant.getPurchaseValueFromPref(appContext);
            final ArrayList<DataItem> data = this.items;
            final ImageView image1 = viewHolders.iconMain;
            final ImageView image1d = viewHolders.iconDecline;
            ImageView imageView = viewHolders.iconAnswer;
            final ImageView image2 = viewHolders.iconStatus;
            final TextView textView = viewHolders.labelView;
            CrossFadeTransition transition = ImageOptions.fadeOptions;
            View view = viewHolders.a;
            // The purchase branch hides the premium badge on every row and never reads the
            // KEYPAD_WALLPAPER table; the branch below mirrors it but adds labels, a permission
            // check and the badge lookup.
            if (premium) {
                image1d.setVisibility(View.GONE);
                this.blurSettings = SP_Helper.getValueFromSharedprefrence(appContext, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
                // An empty IMAGER value means no background has been picked, and that is the only
                // case in which the "default" row is ticked.
                final String valueFromSharedprefrence = SP_Helper.getValueFromSharedprefrence(appContext, SP_Helper.IMAGER, "");

                if (data.get(position).getThumb_name().equals("default")) {
                    com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.default_keypad_wallpaper).y(image2);
                    imageView.setVisibility(View.GONE);
                    image1d.setVisibility(View.GONE);
                    image1.setVisibility(View.GONE);
                    if (valueFromSharedprefrence.equals("")) {
                        image1.setVisibility(View.VISIBLE);
                    }
                } else if (data.get(position).getThumb_name().equals("gallery")) {
                    imageView.setVisibility(View.GONE);
                    image1d.setVisibility(View.GONE);
                    image1.setVisibility(View.GONE);
                    // The gallery row shows the saved IMAGER image with a tick only when the blur
                    // setting is "gallery"; otherwise it shows the gallery icon and no tick.
                    if (!this.blurSettings.equals("gallery")) {
                        com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.ic_gallery).y(image2);
                        image1.setVisibility(View.GONE);

                    } else {
                        com.bumptech.glide.b_2.f(appContext).k(valueFromSharedprefrence).y(image2);
                        image1.setVisibility(View.VISIBLE);
                    }
                } else if (data.get(position).getThumb_name().equals("system")) {

                    // From API 33 the device wallpaper is not read: a placeholder with the system
                    // wallpaper label is shown, and this row is never ticked.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.no_system).e(transition)).y(image2);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(appContext.getResources().getString(R.string.systemwallpaper));
                        imageView.setVisibility(View.GONE);
                        image1d.setVisibility(View.GONE);
                        image1.setVisibility(View.GONE);
                    } else {
                        // Below API 33 the current wallpaper drawable is loaded, and the tick
                        // shows when either preference equals "system".
                        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(appContext);
                        Systemdefult = wallpaperManager.getDrawable();
                        com.bumptech.glide.b_2.f(appContext).e(Drawable.class).A(Systemdefult).y(image2);
                        imageView.setVisibility(View.GONE);
                        image1d.setVisibility(View.GONE);
                        image1.setVisibility(View.GONE);
                        if (valueFromSharedprefrence.equals("system") || this.blurSettings.equals("system")) {
                            image1.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (data.get(position).getThumb_name().equals("ads")) {

                } else {
                    // Any other thumb name is loaded as an image URL and handled as a downloadable
                    // background kept in the "Default Background" folder.
                    com.bumptech.glide.b_2.f(appContext).k(data.get(position).getThumb_name()).y(image2);
                    this.folderPath = Utils.createFolderInAppPackage(appContext, "Default Background");
                    // fileName is the part between the last "/" and the last ".", minus anything
                    // up to its first dot: "a/b/ocean.jpg" gives "/ocean", which keeps the slash
                    // because it has no dot, while "a/b/x.ocean.jpg" gives "ocean". A name lacking
                    // "/" or "." makes substring throw.
                    String o = data.get(position).getFileName().substring(data.get(position).getFileName().lastIndexOf("/"), data.get(position).getFileName().lastIndexOf("."));
                    this.fileName = o.substring(o.indexOf(".") + 1, o.length());
                    dbHelper = new DatabaseHelper(appContext);

                    // The download icon shows only while the local .jpg is missing, and a missing
                    // file also clears the tick.
                    if (!new File(AppUtils.buildPath(new StringBuilder().append(folderPath).append("/"), fileName, ".jpg")).exists()) {
                        imageView.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }

                    final String backgroundBlurThumb = AppUtils.buildPath(new StringBuilder().append(folderPath), fileName, "_blur.jpg");
                    // The tick shows when IMAGER names this background's plain or blurred copy. It
                    // is cleared for "system", for a "gallery" blur setting or for an empty
                    // IMAGER, and in any other case it keeps its earlier state.
                    if (valueFromSharedprefrence.equals(folderPath + fileName + ".jpg") || valueFromSharedprefrence.equals(backgroundBlurThumb)) {
                        image1.setVisibility(View.VISIBLE);
                    } else if (valueFromSharedprefrence.equals("system") || this.blurSettings.equals("gallery") || valueFromSharedprefrence.equals("")) {
                        image1.setVisibility(View.GONE);
                    }
                    imageView.setOnClickListener(new BackgroundDownloadClickListener(this, position, viewHolders));
                }
                // The listener on the holder's a receives the IMAGER value read in this bind, so
                // it sees the preference as it stood when the row was bound.
                view.setOnClickListener(new KeypadWallpaperClickListener(this, position, valueFromSharedprefrence, viewHolders));
            } else {

                this.blurSettings = SP_Helper.getValueFromSharedprefrence(appContext, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
                final String valueFromSharedprefrences = SP_Helper.getValueFromSharedprefrence(appContext, SP_Helper.IMAGER, "");
                // Without a purchase the label is hidden first and shown again only by the gallery
                // and system branches.
                textView.setVisibility(View.GONE);
                if (data.get(position).getThumb_name().equals("default")) {
                    com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.default_keypad_wallpaper).y(image2);
                    imageView.setVisibility(View.GONE);
                    image1d.setVisibility(View.GONE);
                    image1.setVisibility(View.GONE);

                    if (valueFromSharedprefrences.equals("")) {
                        image1.setVisibility(View.VISIBLE);
                    }
                } else if (data.get(position).getThumb_name().equals("gallery")) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(appContext.getResources().getString(R.string.choose_from_gallery));
                    imageView.setVisibility(View.GONE);
                    image1d.setVisibility(View.GONE);
                    image1.setVisibility(View.GONE);
                    if (this.blurSettings.equals("gallery")) {
                        com.bumptech.glide.b_2.f(appContext).k(valueFromSharedprefrences).y(image2);
                        image1.setVisibility(View.VISIBLE);
                    } else {
                        com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.ic_gallery).y(image2);
                        image1.setVisibility(View.GONE);
                    }

                } else if (data.get(position).getThumb_name().equals("system")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(appContext).e(Drawable.class).B(R.drawable.no_system).e(transition)).y(image2);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(appContext.getResources().getString(R.string.systemwallpaper));
                        imageView.setVisibility(View.GONE);
                        image1d.setVisibility(View.GONE);
                        image1.setVisibility(View.GONE);
                    } else {
                        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(appContext);
                        // Below API 33 the wallpaper is read only when
                        // PermissionHelper.checkPermission returns 0 for READ_EXTERNAL_STORAGE.
                        // Any other result returns at once, so this bind sets no click listener
                        // for the row.
                        if (PermissionHelper.checkPermission(appContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            return;
                        } else {
                            Systemdefult = wallpaperManager.getDrawable();
                            textView.setVisibility(View.VISIBLE);
                            AppUtils.setTextFromResource(appContext, R.string.systemwallpaper, textView);
                            com.bumptech.glide.b_2.f(appContext).e(Drawable.class).A(Systemdefult).y(image2);
                            imageView.setVisibility(View.GONE);
                            image1d.setVisibility(View.GONE);
                            image1.setVisibility(View.GONE);
                            if (valueFromSharedprefrences.equals("system") || this.blurSettings.equals("system")) {
                                image1.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (data.get(position).getThumb_name().equals("ads")) {

                } else {
                    com.bumptech.glide.b_2.f(appContext).k(data.get(position).getThumb_name()).y(image2);
                    // Same path derivation, download icon and tick rules as in the purchase
                    // branch.
                    this.folderPath = Utils.createFolderInAppPackage(appContext, "Default Background");
                    String o = data.get(position).getFileName().substring(data.get(position).getFileName().lastIndexOf("/"), data.get(position).getFileName().lastIndexOf("."));
                    this.fileName = o.substring(o.indexOf(".") + 1, o.length());
                    dbHelper = new DatabaseHelper(appContext);

                    if (!new File(AppUtils.buildPath(new StringBuilder().append(folderPath).append("/"), fileName, ".jpg")).exists()) {

                        imageView.setVisibility(View.VISIBLE);
                        image1.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);

                    }
                    final String backgroundBlurThumb = AppUtils.buildPath(new StringBuilder().append(folderPath), fileName, "_blur.jpg");
                    if (valueFromSharedprefrences.equals(folderPath + fileName + ".jpg") || valueFromSharedprefrences.equals(backgroundBlurThumb)) {
                        image1.setVisibility(View.VISIBLE);
                    } else if (valueFromSharedprefrences.equals("system") || this.blurSettings.equals("gallery") || valueFromSharedprefrences.equals("")) {
                        image1.setVisibility(View.GONE);
                    }
                    // Looks up this file name in the FILE column of KEYPAD_WALLPAPER and reads the
                    // first row: a PREMIUM value of 1 shows the badge, and any other value hides
                    // it.
                    Cursor backgroundDbData = dbHelper.query("KEYPAD_WALLPAPER", data.get(position).getFileName(), "FILE");
                    backgroundDbData.moveToFirst();
                    image1d.setVisibility(backgroundDbData.getInt(backgroundDbData.getColumnIndex("PREMIUM")) == 1 ? View.VISIBLE : View.GONE);
                    // The badge and the download icon get separate listeners; here the download
                    // icon uses WallpaperClickListener instead of the
                    // BackgroundDownloadClickListener of the purchase branch.
                    image1d.setOnClickListener(new PremiumClickListener(this, position, viewHolders));
                    imageView.setOnClickListener(new WallpaperClickListener(this, position, viewHolders));
                }

                view.setOnClickListener(new WallpaperClickListener2(this, position, valueFromSharedprefrences, viewHolders));
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.q1_2 h(int viewType, RecyclerView recyclerView) {
        // viewType 1 inflates native_ads_layout into a NativeAdViewHolder3 and fills its five ad
        // views; any other value inflates shape_adapter_defult into an IconViewHolder with its
        // label and four icons.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.native_ads_layout, recyclerView, false);
            NativeAdViewHolder3 nativeAdsViewHolder = new NativeAdViewHolder3(inflate);

            nativeAdsViewHolder.cardMain = (CardView) inflate.findViewById(R.id.r_main_layout);
            nativeAdsViewHolder.layoutContainer = (RelativeLayout) inflate.findViewById(R.id.r_layout);
            nativeAdsViewHolder.googleNativeContainer = (FrameLayout) inflate.findViewById(R.id.google_native);
            nativeAdsViewHolder.shimmerLayout = inflate.findViewById(R.id.shimmer_layout_native);
            nativeAdsViewHolder.bannerPlace = inflate.findViewById(R.id.rectangle_banner_place);
            return nativeAdsViewHolder;
        } else {

            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.shape_adapter_defult, recyclerView, false);
            IconViewHolder iconViewHolder = new IconViewHolder(inflate);
            iconViewHolder.labelView = (TextView) inflate.findViewById(R.id.texttitle);
            iconViewHolder.iconStatus = (ImageView) inflate.findViewById(R.id.img);
            iconViewHolder.iconAnswer = (ImageView) inflate.findViewById(R.id.img_download);
            iconViewHolder.iconDecline = (ImageView) inflate.findViewById(R.id.img_premium);
            iconViewHolder.iconMain = (ImageView) inflate.findViewById(R.id.img_done);
            return iconViewHolder;
        }
    }

    /**
     * A null ConnectivityManager gives false. Below API 29, any non-null active network info
     * counts as online and an exception gives false; from API 29 the active network must have
     * non-null capabilities.
     */
    public boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    return connectivityManager.getActiveNetworkInfo() != null;
                } catch (Exception e) {
                    e.getMessage();
                    return false;
                }
            } else if (connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null) {
                return true;
            }

        }
        return false;
    }
}
