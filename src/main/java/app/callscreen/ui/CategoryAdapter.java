/*
 * Binds a list of DataDTO categories into two row kinds: native-ad rows for category id "3" and
 * category rows for every other id. c picks the kind, h inflates the matching layout and wires its
 * holder, and g fills it. Binding reads the purchase flag, the colour and console preferences, and
 * a per-position cache folder. When the purchase flag is false it also reads a premium flag from
 * the database. Tap handlers differ by purchase state, and the static appContext is shared by
 * every instance.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.model.DataDTO;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;
import com.karumi.dexter.R;

import java.io.File;
import java.util.ArrayList;

import callbacks.CategoryListener;
import database.DatabaseHelper;

public final class CategoryAdapter extends n0_2 implements CategoryListener {

    /**
     * Only the native ad call receives activity; every other lookup in g goes through appContext.
     */
    public Activity activity;
    public ArrayList<DataDTO> categories;
    /**
     * Static, so the last value assigned is shared by all adapters; it must be non-null before g
     * runs, because getCategoryCacheDir dereferences it.
     */
    public static Context appContext;
    /**
     * Written by onCategorySelected and reset to 0 by clearSelection; binding never reads it.
     */
    public int selectedPosition;
    public ArrayList backupItems;

    // Returns the cache folder for a category's keypad images, creating it when missing
    public static String getCategoryCacheDir(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getCacheDir());
        String str2 = File.separator;
        sb.append(str2);
        sb.append(context.getResources().getString(R.string.app_name));
        sb.append(str2);
        sb.append("keypadImages");
        sb.append(str2);
        sb.append(str);
        sb.append(str2);
        File file = new File(sb.toString());
        // Every bind therefore also makes sure the folder exists, and the mkdirs result is not
        // checked. For "category_2" the path is the cache dir, the app_name string, keypadImages
        // and category_2, each followed by the separator, so a file name can be appended directly.
        if (!file.exists()) {
            file.mkdirs();
        }
        return sb.toString();
    }

    /**
     * Replaced by a fresh DatabaseHelper on every category-row bind; only the branch where the
     * purchase flag is false queries it.
     */
    public DatabaseHelper wallpaperDatabase;

    // Category "3" rows show a native ad (view type 0)
    @Override
    public final int c(int position) {
        // Any other id, "1" and "2" included, yields 1; the match is exact string equality, so
        // "03" would not count as an ad row.
        if (((DataDTO)categories.get(position)).getCategoryId().equals("3")) {
            return 0;
        } else {
            return 1;
        }
    }

    public ImageView previewImage;

    @Override
    public final q1_2 h(int viewType, RecyclerView viewGroup) {
        View view;
        // 0 is what c returns for category "3"; any other value gets the category layout.
        if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(com.zentelin.callscreen.icalldialer.R.layout.native_ads_layout, viewGroup, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(view);
            // All five lookups resolve within the freshly inflated ad layout, even though r_layout
            // is also an id in the category layout.
            holder.adCardView = (CardView)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.r_main_layout);
            holder.contentLayout = (RelativeLayout)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.r_layout);
            holder.nativeAdContainer = (FrameLayout)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.google_native);
            holder.shimmerLayout = (ShimmerFrameLayout)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.shimmer_layout_native);
            holder.bannerContainer = (RelativeLayout)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.rectangle_banner_place);
            return holder;
        }

        view = LayoutInflater.from(viewGroup.getContext()).inflate(com.zentelin.callscreen.icalldialer.R.layout.shape_adapter, viewGroup, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        holder.iconImage = (ImageView)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.img);
        holder.downloadIcon = (ImageView)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.imgDownload);
        holder.premiumIcon = (ImageView)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.img_premium);
        holder.checkIcon = (ImageView)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.img_check);
        holder.itemLayout = (RelativeLayout)view.findViewById(com.zentelin.callscreen.icalldialer.R.id.r_layout);
        return holder;

    }

    @Override
    public final void g(q1_2 viewHolder, int position) {
        // The cast below holds only when an m of 0 marks a holder built by the viewType 0 branch
        // of h.
        if (viewHolder.m == 0) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) viewHolder;
            // When the purchase flag is true the ad card and content are hidden; otherwise both
            // show, the shimmer runs as a placeholder, and showNativeLargeApp receives the
            // container, shimmer, card and banner slot.
            if (Constant.getPurchaseValueFromPref(appContext)) {
                adHolder.adCardView.setVisibility(View.GONE);
                adHolder.contentLayout.setVisibility(View.GONE);
            } else {
                adHolder.adCardView.setVisibility(View.VISIBLE);
                adHolder.contentLayout.setVisibility(View.VISIBLE);
                adHolder.shimmerLayout.startShimmer();
                googleMasterOffline.getInstance().showNativeLargeApp(activity, adHolder.nativeAdContainer, adHolder.shimmerLayout, adHolder.adCardView, adHolder.bannerContainer);
            }
        } else {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // This branch never shows the premium badge and skips the database query, and it
            // attaches CategoryDownloadClickListener and ThemeItemClickListener in place of the
            // three listeners used below.
            if (Constant.getPurchaseValueFromPref(appContext)) {
                com.bumptech.glide.b_2.f(appContext).k(((DataDTO) categories.get(position)).getCategoryIcon()).y(holder.iconImage);
                // The folder is keyed by list position, not category id, so moving a category
                // points it at another folder; position 4 gives category_4.
                String categoryPath = getCategoryCacheDir(appContext, "category_" + position);
                wallpaperDatabase = new DatabaseHelper(appContext);

                holder.premiumIcon.setVisibility(View.GONE);
                // Colour theme preference, default 0; any nonzero value hides the check mark on
                // downloadable categories and is handed to the row's click listener.
                int colorTheme = SP_Helper.getIntValueFromSharedprefrence(appContext, SP_Helper.COLOR, 0);

                if (((DataDTO) categories.get(position)).getCategoryId().equals("1")) {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                    // Category "1" is checked only when no console value is stored (default "")
                    // and no colour has been selected.
                    if (SP_Helper.getValueFromSharedprefrence(appContext,SP_Helper.CONSOLE,"").equals("") && !SP_Helper.getbooleanValueFromSharedprefrence(appContext, SP_Helper.COLOR_SELECT, false)) {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.checkIcon.setVisibility(View.GONE);
                    }
                } else if (((DataDTO) categories.get(position)).getCategoryId().equals("2")) {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                    // Category "2" is checked whenever COLOR_SELECT is true, so it and category
                    // "1" are never checked together.
                    if (!SP_Helper.getbooleanValueFromSharedprefrence(appContext, SP_Helper.COLOR_SELECT, false)) {
                        holder.checkIcon.setVisibility(View.GONE);
                    } else {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    }
                } else if (((DataDTO) categories.get(position)).getCategoryId().equals("3")) {
                    // A category holder bound to id "3" collapses its whole row.
                    holder.itemLayout.setVisibility(View.GONE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                } else {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    File file = new File(r81.m(categoryPath, "0.jpg"));
                    // The download icon appears while the file built from categoryPath and "0.jpg"
                    // is absent.
                    if (!file.exists()) {
                        holder.downloadIcon.setVisibility(View.VISIBLE);
                        holder.checkIcon.setVisibility(View.GONE);
                    } else {
                        holder.downloadIcon.setVisibility(View.GONE);
                    }

                    holder.checkIcon.setVisibility(View.GONE);
                    // The check needs colorTheme 0 and a stored console value equal to this row's
                    // folder path; with nothing stored, the default "4" cannot equal an absolute
                    // cache path, so no row is checked. A stored path ending in category_6/ checks
                    // only position 6.
                    if (colorTheme != 0) {
                        holder.checkIcon.setVisibility(View.GONE);
                    } else if (SP_Helper.getValueFromSharedprefrence(appContext,SP_Helper.CONSOLE,"4").equals(categoryPath)) {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    }
                }
                // Listeners are set again on every bind, so a recycled holder replaces the
                // previous row's position.
                holder.downloadIcon.setOnClickListener(new CategoryDownloadClickListener(this,position));
                holder.a.setOnClickListener(new ThemeItemClickListener(this,position,colorTheme));
            } else {
                // These are the same visibility rules as above, plus the premium badge read from
                // the database.
                com.bumptech.glide.b_2.f(appContext).k(((DataDTO) categories.get(position)).getCategoryIcon()).y(holder.iconImage);
                String categoryPath = getCategoryCacheDir(appContext, "category_" + position);
                wallpaperDatabase = new DatabaseHelper(appContext);

                int colorTheme = SP_Helper.getIntValueFromSharedprefrence(appContext, SP_Helper.COLOR, 0);

                if (((DataDTO) categories.get(position)).getCategoryId().equals("1")) {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                    if (SP_Helper.getValueFromSharedprefrence(appContext,SP_Helper.CONSOLE,"").equals("") && !SP_Helper.getbooleanValueFromSharedprefrence(appContext, SP_Helper.COLOR_SELECT, false)) {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.checkIcon.setVisibility(View.GONE);
                    }
                } else if (((DataDTO) categories.get(position)).getCategoryId().equals("2")) {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                    if (!SP_Helper.getbooleanValueFromSharedprefrence(appContext, SP_Helper.COLOR_SELECT, false)) {
                        holder.checkIcon.setVisibility(View.GONE);
                    } else {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    }
                } else if (((DataDTO) categories.get(position)).getCategoryId().equals("3")) {
                    holder.itemLayout.setVisibility(View.GONE);
                    holder.premiumIcon.setVisibility(View.GONE);
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                } else {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                    File file = new File(r81.m(categoryPath, "0.jpg"));
                    if (!file.exists()) {
                        holder.downloadIcon.setVisibility(View.VISIBLE);
                        holder.checkIcon.setVisibility(View.GONE);
                    } else {
                        holder.downloadIcon.setVisibility(View.GONE);
                    }
                    // Each such category id needs a matching BUTTON_BACKGROUND row, since the
                    // first row is read without checking what moveToFirst returns; PREMIUM 1 shows
                    // the badge, any other value hides it.
                    Cursor cursor = wallpaperDatabase.query("BUTTON_BACKGROUND", ((DataDTO) categories.get(position)).getCategoryId(), "CATEGORYID");
                    cursor.moveToFirst();
                    if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 1) {
                        holder.premiumIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.premiumIcon.setVisibility(View.GONE);
                    }

                    holder.checkIcon.setVisibility(View.GONE);
                    if (colorTheme != 0) {
                        holder.checkIcon.setVisibility(View.GONE);
                    } else if (SP_Helper.getValueFromSharedprefrence(appContext,SP_Helper.CONSOLE,"4").equals(categoryPath)) {
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    }
                }
                // CategoryClickListener and PremiumDialogClickListener2 also receive the holder,
                // unlike the listeners used when the purchase flag is true.
                holder.premiumIcon.setOnClickListener(new PremiumDialogClickListener2(this,position,holder));
                holder.downloadIcon.setOnClickListener(new DownloadClickListener(this,position));
                holder.a.setOnClickListener(new CategoryClickListener(this,position,colorTheme,holder));
            }
        }
    }

    @Override
    public final int a() {
        // Ad rows are category entries with id "3", so they are included in this count.
        return this.categories.size();
    }

    @Override
    public final void onCategorySelected(int position) {
        // Only stores the position; no rows are refreshed.
        this.selectedPosition = position;
    }

    /** Closes the adapter's download dialog when it is showing. */
    public final void dismissDialog() {
        // Does nothing when dialog is null or not showing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /** Forgets the chosen colour, once a downloaded style has been opened instead. */
    public final void clearSelection() {
        // 0 is also the first row's position, so a reset cannot be told apart from a real
        // first-row choice.
        this.selectedPosition = 0;
    }
    public LottieAnimationView animationView;
    public LottieAnimationView loadingAnimation;
    public AlertDialog dialog;
    public ProgressBar progressBar;
    public TextView titleText;
}
