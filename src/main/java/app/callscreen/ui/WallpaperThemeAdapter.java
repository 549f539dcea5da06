/*
 * Binds the themes list into thumbnail rows, except position 3, which c() marks with AD_TYPE and
 * which shows a native ad. h inflates native_ads_layout or raw_online_theme to match, and g fills
 * the row. For purchased users a theme row shows its download and done state. For others it also
 * reads the PREMIUM flag from the database and adds a premium icon and dialog. themeFolder,
 * themeName and database are fields rewritten on every bind, and the click listeners receive this
 * adapter along with the position.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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
import com.zentelin.callscreen.icalldialer.model.themes.Datum;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import database.DatabaseHelper;
import util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class WallpaperThemeAdapter extends n0_2 {
    /**
     * Static, so one dialog reference is shared by every instance of the adapter.
     */
    public static AlertDialog themeDialog;
    private static final int AD_TYPE = 1;
    public Context context;
    public String selectedName;
    public String adapterType;
    public String themeFolder;
    public String themeName;
    public ArrayList<Datum> themes;
    public DatabaseHelper database;
    public Activity activity;

    @Override
    public final int c(int position) {
        // Because a() reports themes.size(), the theme stored at index 3 is never drawn as a
        // theme; that slot always holds the ad.
        return (position == 3) ? AD_TYPE : 0;
    }


    @Override
    public final int a() {
        return themes.size();
    }


    @Override
    public final void g(q1_2 holder, final int position) {
        // The cast to AdViewHolder holds only for holders built in the AD_TYPE branch of h.
        if (holder.m == AD_TYPE) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            // Purchased users get no ad request; the ad row is then left as inflated.
            if (!Constant.getPurchaseValueFromPref(context)) {
                viewHolder.cardLayout.setVisibility(View.VISIBLE);
                viewHolder.rectLayout.setVisibility(View.VISIBLE);
                // Shimmer starts first; the containers are handed to showNativeLargeApp to fill.
                viewHolder.shimmerLayout.startShimmer();
                googleMasterOffline.getInstance().showNativeLargeApp(activity, viewHolder.nativeAdContainer, viewHolder.shimmerLayout, viewHolder.cardLayout, viewHolder.bannerLayout);

            }

        } else {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            if (Constant.getPurchaseValueFromPref(context)) {

                imageViewHolder.premiumIcon.setVisibility(View.GONE);

                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);

                // Items whose thumb name is "ads" skip both branches and reach the hide block at
                // the end.
                if (!themes.get(position).getThumb_name().equals("ads")) {

                    com.bumptech.glide.b_2.b(context).b(context).k(themes.get(position).getThumb_name()).y(imageViewHolder.thumbnail);

                    themeFolder = Utils.createFolderInAppPackage(context, "theams");

                    // Keeps from the last slash up to the last dot, then what follows any first
                    // dot: "videos/ocean.mp4" gives "/ocean", slash kept. The file name needs a
                    // slash before its last dot, or substring throws.
                    themeName = themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).substring(themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).indexOf(".") + 1, themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).length());

                    database = new DatabaseHelper(context);

                    // The download icon shows only while no file exists at themeFolder, a slash,
                    // themeName and ".mp4".
                    if (!new File(AppUtils.concat(new StringBuilder().append(themeFolder).append("/"), themeName, ".mp4")).exists()) {
                        imageViewHolder.downloadIcon.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.downloadIcon.setVisibility(View.GONE);
                    }
                    context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    imageViewHolder.doneIcon.setVisibility(View.GONE);

                    // The fallback "default" never equals a theme path, so with no saved theme no
                    // row is marked done.
                    String themepath = SP_Helper.getValueFromSharedprefrence(context,
                            SP_Helper.THEME_VIDEO, "default");
                    String video = themepath;
                    boolean isCompressed = SP_Helper.getbooleanValueFromSharedprefrence(context,
                            SP_Helper.THEME_IMAGE_boolean, false);
                    // Read with default false here, while IconPreviewClickListener reads the same
                    // key with default true; with the flag set, the done icon stays hidden.
                    if (!isCompressed) {
                        // Works because themeName keeps its slash: "/x/theams" + "/ocean" + ".mp4"
                        // gives "/x/theams/ocean.mp4".
                        if (video.equals(themeFolder + themeName + ".mp4")) {
                            imageViewHolder.doneIcon.setVisibility(View.VISIBLE);
                        } else {
                            imageViewHolder.doneIcon.setVisibility(View.GONE);
                        }
                    }

                    imageViewHolder.downloadIcon.setOnClickListener(new ThemeClickListener(position, imageViewHolder, this));
                    imageViewHolder.thumbnail.setOnClickListener(new ThemeVideoClickListener(this, position, isCompressed, video));
                    // Returning here skips the block that hides a placeholder row's views.
                    return;
                }
            } else {
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);

                if (!themes.get(position).getThumb_name().equals("ads")) {

                    com.bumptech.glide.b_2.b(context).b(context).k(themes.get(position).getThumb_name()).y(imageViewHolder.thumbnail);

                    themeFolder = Utils.createFolderInAppPackage(context, "theams");

                    themeName = themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).substring(themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).indexOf(".") + 1, themes.get(position).getFileName().substring(themes.get(position).getFileName().lastIndexOf("/"),
                            themes.get(position).getFileName().lastIndexOf(".")).length());

                    database = new DatabaseHelper(context);

                    if (!new File(AppUtils.concat(new StringBuilder().append(themeFolder).append("/"), themeName, ".mp4")).exists()) {
                        imageViewHolder.downloadIcon.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.downloadIcon.setVisibility(View.GONE);
                    }
                    context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    imageViewHolder.doneIcon.setVisibility(View.GONE);

                    // Unpurchased rows fall back to an android.resource path for the package,
                    // which again matches no theme file.
                    String themepath = SP_Helper.getValueFromSharedprefrence(context,
                            SP_Helper.THEME_VIDEO, "android.resource://" + context.getPackageName());
                    String video = themepath;
                    boolean isCompressed = SP_Helper.getbooleanValueFromSharedprefrence(context,
                            SP_Helper.THEME_IMAGE_boolean, false);
                    if (!isCompressed) {
                        if (video.equals(themeFolder + themeName + ".mp4")) {
                            imageViewHolder.doneIcon.setVisibility(View.VISIBLE);
                        } else {
                            imageViewHolder.doneIcon.setVisibility(View.GONE);
                        }
                    }


                    // Looks up by the full file name in FILE; a row must exist, since the
                    // moveToFirst result is not checked.
                    Cursor cursor = database.queryByColumn("CALL_SCRREN_WALLPAPER_VIDEO", themes.get(position).getFileName(), "FILE");
                    cursor.moveToFirst();

                    // Only 1 marks the theme premium; any other value hides the icon.
                    if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 1) {
                        imageViewHolder.premiumIcon.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.premiumIcon.setVisibility(View.GONE);
                    }

                    // These three listeners replace the purchased-branch ones, and the thumbnail
                    // listener also receives the holder.
                    imageViewHolder.premiumIcon.setOnClickListener(new PremiumDialogListener(position, imageViewHolder, this));
                    imageViewHolder.downloadIcon.setOnClickListener(new WallpaperClickListener3(position, imageViewHolder, this));
                    imageViewHolder.thumbnail.setOnClickListener(new WallpaperClickListener4(this, position, isCompressed, video, imageViewHolder));
                    return;
                }
            }
            // Placeholder "ads" rows show nothing
            imageViewHolder.downloadIcon.setVisibility(View.GONE);
            imageViewHolder.doneIcon.setVisibility(View.GONE);
            imageViewHolder.premiumIcon.setVisibility(View.GONE);
            imageViewHolder.thumbnail.setVisibility(View.GONE);
        }
    }

    /**
     * True only when a ConnectivityManager exists and an active network is found. Below API 29 any
     * non-null active NetworkInfo counts, even without a connection. From API 29 the active
     * network must have capabilities. An exception while reading yields false.
     */
    public final boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        if (cm != null) {
            if (Build.VERSION.SDK_INT < 29) {
                //noinspection deprecation
                NetworkInfo activeNetwork;
                try {
                    activeNetwork = cm.getActiveNetworkInfo();
                    return activeNetwork != null;
                } catch (Exception e) {
                    e.getMessage();
                    return false;
                }
            } else {
                return cm.getNetworkCapabilities(cm.getActiveNetwork()) != null;
            }
        }
        return false;
    }

    @Override
    public final q1_2 h(int viewType, RecyclerView parent) {
        q1_2 holder = null;
        // Inflates with the parent's context, so it works before the context field is set, unlike
        // the binding code.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // AD_TYPE gets the ad layout and AdViewHolder; every other type gets the theme layout and
        // ImageViewHolder.
        if (viewType == AD_TYPE) {
            View v = inflater.inflate(R.layout.native_ads_layout, parent, false);
            holder = new AdViewHolder(v);
            ((AdViewHolder) holder).nativeAdContainer = (FrameLayout) v.findViewById(R.id.google_native);
            ((AdViewHolder) holder).cardLayout = (CardView) v.findViewById(R.id.r_main_layout);
            ((AdViewHolder) holder).rectLayout = (RelativeLayout) v.findViewById(R.id.r_layout);
            ((AdViewHolder) holder).shimmerLayout = (ShimmerFrameLayout) v.findViewById(R.id.shimmer_layout_native);
            ((AdViewHolder) holder).bannerLayout = (RelativeLayout) v.findViewById(R.id.rectangle_banner_place);

        } else {
            View v = inflater.inflate(R.layout.raw_online_theme, parent, false);
            holder = new ImageViewHolder(v);
            ((ImageViewHolder) holder).thumbnail = (ImageView) v.findViewById(R.id.raw_online_theam_videoview);
            RelativeLayout fullLayout = (RelativeLayout) v.findViewById(R.id.relative_main);
            TextView mTextTv = (TextView) v.findViewById(R.id.imgDownload);
            ((ImageViewHolder) holder).downloadIcon = (ImageView) v.findViewById(R.id.img_download);
            ((ImageViewHolder) holder).premiumIcon = (ImageView) v.findViewById(R.id.img_premium);
            ((ImageViewHolder) holder).doneIcon = (ImageView) v.findViewById(R.id.img_done);
        }
        return holder;
    }


}
