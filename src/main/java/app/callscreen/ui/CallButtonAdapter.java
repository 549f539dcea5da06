/*
 * Backs a list of call-button style rows mixed with ad rows. c gives type 1 to items whose id is
 * "ads", h inflates the matching layout into an AdViewHolder2 or CallCardViewHolder, and g binds
 * each row. Binding parses an item's answer and decline image URLs into a folder name and two file
 * names kept in shared fields. It then checks the app's call_button folder for those PNGs and
 * compares their paths with ones stored in the "myprefs" preferences to mark the applied style.
 * When getPurchaseValueFromPref returns false, g also writes each item's getIsPremium value into
 * the button_style table and reads it back to show speakerIcon.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import database.DatabaseHelper;
import util.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public final class CallButtonAdapter extends androidx.recyclerview.widget.n0_2 {
    /**
     * Folder name taken from the second-to-last path segment of the decline URL and used for both
     * images. Like the two file-name fields, it is overwritten on each bind. It keeps the previous
     * row's value when the bound item lacks an answer or a decline URL.
     */
    public String answerDirName;
    public String answerFileName;
    /**
     * Compared with "allcotacts" in g to choose which pair of preference keys holds the applied
     * icon paths and how those paths are built.
     */
    public String contactType;
    public String declineFileName;
    public String fileType;
    /**
     * Path returned by Utils.createFolderInAppPackage for "call_button", reassigned on every bind
     * of a non-ad card.
     */
    public String folder;
    /**
     * Rows to show, ad entries included, so a position in this list is also the adapter position.
     */
    public ArrayList<DataItem> items;
    public Context context;
    public Activity activity;
    public Dialog dialog;
    /**
     * Assigned from "myprefs" (mode 0, private) only in the branches for items whose answer and
     * decline are both empty; the path comparisons in g read whatever was last assigned here.
     */
    public SharedPreferences prefs;
    public InputStream inputStream;
    public ButtonDownloadTask helper;
    /**
     * Replaced with a new DatabaseHelper on every bind of a non-ad card while
     * getPurchaseValueFromPref returns false.
     */
    public DatabaseHelper database;
    public String sourceType;

    /**
     * The count includes the "ads" entries, since each of them takes its own row.
     */
    @Override
    public final int a() {
        return this.items.size();
    }

    /**
     * Type 1 marks an ad row (id "ads") and 0 every other item; h inflates one layout per type.
     */
    @Override
    public final int c(int i) {
        if (!((DataItem) this.items.get(i)).getId().equals("ads")) {
            return 0;
        }
        return 1;
    }

    /**
     * Binds one row. The file checks and preference reads run again on every bind, and so does the
     * table write when getPurchaseValueFromPref returns false, so scrolling repeats that work for
     * each row that comes into view.
     */
    @Override
    public final void g(androidx.recyclerview.widget.q1_2 viewHolder, int i) {
        // A holder whose m is 1 is bound as an ad row; any other holder is cast to
        // CallCardViewHolder.
        if (viewHolder.m == 1) {
            AdViewHolder2 adViewHolder2 = (AdViewHolder2) viewHolder;
            // When getPurchaseValueFromPref returns true, the card and content views are hidden
            // and showNativeLargeApp is not called.
            if (Constant.getPurchaseValueFromPref(this.context)) {
                adViewHolder2.cardLayout.setVisibility(View.GONE);
                adViewHolder2.contentLayout.setVisibility(View.GONE);
                return;
            }
            adViewHolder2.contentLayout.setVisibility(View.VISIBLE);
            adViewHolder2.cardLayout.setVisibility(View.VISIBLE);
            // The shimmer starts before showNativeLargeApp is called on the singleton instance,
            // which receives the container together with the shimmer, card and banner views.
            adViewHolder2.shimmerLayout.startShimmer();
            googleMasterOffline.getInstance().showNativeLargeApp(this.activity, adViewHolder2.adContainer, adViewHolder2.shimmerLayout, adViewHolder2.cardLayout, adViewHolder2.bannerLayout);
            return;
        }
        CallCardViewHolder callCardViewHolder2 = (CallCardViewHolder) viewHolder;
        // Branch for getPurchaseValueFromPref true: speakerIcon stays hidden, the button_style
        // table is not touched, and a different set of click listeners is attached.
        if (Constant.getPurchaseValueFromPref(this.context)) {
            callCardViewHolder2.speakerIcon.setVisibility(View.GONE);
            // An "ads" item that reaches a card holder has every view hidden below instead.
            if (!((DataItem) this.items.get(i)).getId().equals("ads")) {
                // An item with neither URL shows actionLayout instead of the two image previews.
                // Its downloadedIcon is shown only while neither "ansicon" nor "reicon" holds a
                // value.
                if (((DataItem) this.items.get(i)).getAnswer().equals("") && ((DataItem) this.items.get(i)).getDecline().equals("")) {
                    this.prefs = this.context.getSharedPreferences("myprefs", 0);
                    callCardViewHolder2.nameLayout.setVisibility(View.GONE);
                    callCardViewHolder2.actionLayout.setVisibility(View.VISIBLE);
                    String string = this.prefs.getString("ansicon", "");
                    String string2 = this.prefs.getString("reicon", "");
                    if (string.equals("") && string2.equals("")) {
                        callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                    } else {
                        callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
                    }
                } else {
                    callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
                    callCardViewHolder2.nameLayout.setVisibility(View.VISIBLE);
                    callCardViewHolder2.actionLayout.setVisibility(View.GONE);
                    com.bumptech.glide.b_2.f(this.context).k(((DataItem) this.items.get(i)).getAnswer()).y(callCardViewHolder2.callTypeIcon);
                    com.bumptech.glide.b_2.b(this.context).b(this.context).k(((DataItem) this.items.get(i)).getDecline()).y(callCardViewHolder2.avatarView);
                }
                this.folder = Utils.createFolderInAppPackage(this.context, "call_button");
                String answer = ((DataItem) this.items.get(i)).getAnswer();
                String decline = ((DataItem) this.items.get(i)).getDecline();
                // Parsing needs both URLs. Example: decline "a/set1/btn.red.png" gives
                // answerDirName "set1", and its piece "/btn.red" gives declineFileName "red". For
                // "a/set1/red.png" the piece "/red" has no dot, so indexOf returns -1, the
                // substring starts at 0, and "/red" keeps its slash.
                if (!answer.equals("") && !decline.equals("")) {
                    answer.substring(answer.lastIndexOf("/"), answer.lastIndexOf("."));
                    decline.substring(decline.lastIndexOf("/"), decline.lastIndexOf("."));
                    String[] split = decline.split("/");
                    answer.split("/");
                    // The folder name comes from the decline URL alone, so both images are looked
                    // for under it.
                    this.answerDirName = split[split.length - 2];
                    String substring = decline.substring(decline.lastIndexOf("/"), decline.lastIndexOf("."));
                    String substring2 = answer.substring(answer.lastIndexOf("/"), answer.lastIndexOf("."));
                    this.declineFileName = substring.substring(substring.indexOf(".") + 1, substring.length());
                    this.answerFileName = substring2.substring(substring2.indexOf(".") + 1, substring2.length());
                }
                // Both PNGs are looked for under folder/answerDirName/ with the parsed file names.
                File file = new File(AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.declineFileName, ".png"));
                File file2 = new File(AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.answerFileName, ".png"));
                // If either PNG is already on disk, declineIcon (the image_download view) is
                // hidden; it shows only when both are missing.
                if (file.exists() || file2.exists()) {
                    callCardViewHolder2.declineIcon.setVisibility(View.GONE);
                } else {
                    callCardViewHolder2.declineIcon.setVisibility(View.VISIBLE);
                }
                // Paths are compared as plain strings. For "allcotacts" they are built without a
                // separator after answerDirName and checked against "ansicon" and "reicon".
                // Otherwise File.separator is added and "individualreciveicon" and
                // "individualrejecticon" are used. A stored value matches only if it was built the
                // same way. A match can only turn downloadedIcon on; nothing here turns it off.
                if (this.contactType.equals("allcotacts")) {
                    String buildFilePath = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName), this.answerFileName, ".png");
                    String buildFilePath2 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName), this.declineFileName, ".png");
                    String string3 = this.prefs.getString("ansicon", "");
                    String string4 = this.prefs.getString("reicon", "");
                    if (buildFilePath.equals(string3) && buildFilePath2.equals(string4)) {
                        callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    String buildFilePath3 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.answerFileName, ".png");
                    String buildFilePath4 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.declineFileName, ".png");
                    String string5 = this.prefs.getString("individualreciveicon", "");
                    String string6 = this.prefs.getString("individualrejecticon", "");
                    if (buildFilePath3.equals(string5) && buildFilePath4.equals(string6)) {
                        callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                    }
                }
                // Each listener gets the adapter and the position, and two of them also get the
                // holder, so they can reach the shared fields.
                callCardViewHolder2.declineIcon.setOnClickListener(new ToneDownloadClickListener(this, i, callCardViewHolder2));
                callCardViewHolder2.callerLayout.setOnClickListener(new ThemeApplyListener(this, i, callCardViewHolder2));
                callCardViewHolder2.actionLayout.setOnClickListener(new IconPreviewClickListener(this, i));
                return;
            }
            callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
            callCardViewHolder2.nameLayout.setVisibility(View.GONE);
            callCardViewHolder2.actionLayout.setVisibility(View.GONE);
            callCardViewHolder2.speakerIcon.setVisibility(View.GONE);
            callCardViewHolder2.callerLayout.setVisibility(View.GONE);
        } else if (((DataItem) this.items.get(i)).getId().equals("ads")) {
            callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
            callCardViewHolder2.nameLayout.setVisibility(View.GONE);
            callCardViewHolder2.actionLayout.setVisibility(View.GONE);
            callCardViewHolder2.speakerIcon.setVisibility(View.GONE);
            callCardViewHolder2.callerLayout.setVisibility(View.GONE);
        } else {
            if (((DataItem) this.items.get(i)).getAnswer().equals("") && ((DataItem) this.items.get(i)).getDecline().equals("")) {
                this.prefs = this.context.getSharedPreferences("myprefs", 0);
                callCardViewHolder2.nameLayout.setVisibility(View.GONE);
                callCardViewHolder2.actionLayout.setVisibility(View.VISIBLE);
                String string7 = this.prefs.getString("ansicon", "");
                String string8 = this.prefs.getString("reicon", "");
                if (string7.equals("") && string8.equals("")) {
                    callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                } else {
                    callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
                }
            } else {
                callCardViewHolder2.downloadedIcon.setVisibility(View.GONE);
                callCardViewHolder2.nameLayout.setVisibility(View.VISIBLE);
                callCardViewHolder2.actionLayout.setVisibility(View.GONE);
                com.bumptech.glide.b_2.f(this.context).k(((DataItem) this.items.get(i)).getAnswer()).y(callCardViewHolder2.callTypeIcon);
                com.bumptech.glide.b_2.b(this.context).b(this.context).k(((DataItem) this.items.get(i)).getDecline()).y(callCardViewHolder2.avatarView);
            }
            this.folder = Utils.createFolderInAppPackage(this.context, "call_button");
            String answer2 = ((DataItem) this.items.get(i)).getAnswer();
            String decline2 = ((DataItem) this.items.get(i)).getDecline();
            if (!answer2.equals("") && !decline2.equals("")) {
                answer2.substring(answer2.lastIndexOf("/"), answer2.lastIndexOf("."));
                decline2.substring(decline2.lastIndexOf("/"), decline2.lastIndexOf("."));
                String[] split2 = decline2.split("/");
                answer2.split("/");
                this.answerDirName = split2[split2.length - 2];
                String substring3 = decline2.substring(decline2.lastIndexOf("/"), decline2.lastIndexOf("."));
                String substring4 = answer2.substring(answer2.lastIndexOf("/"), answer2.lastIndexOf("."));
                this.declineFileName = substring3.substring(substring3.indexOf(".") + 1, substring3.length());
                this.answerFileName = substring4.substring(substring4.indexOf(".") + 1, substring4.length());
            }
            // Keys the item's getIsPremium value by its id in the NUMBER column, so the PREMIUM
            // read below reflects the current item list.
            this.database = new DatabaseHelper(this.context);
            if (this.database.tableExists("button_style")) {
                DatabaseHelper databaseHelper = this.database;
                // While the table's row count differs from items.size(), this bind calls
                // insertRecord directly. Once they are equal, the PREMIUM column of the row whose
                // NUMBER equals the id is updated, or a row is inserted if none exists. Example:
                // with 12 items (ads included) and 9 rows, the insert path runs.
                if ((int) DatabaseUtils.queryNumEntries(databaseHelper.getReadableDatabase(), "button_style") != this.items.size()) {
                    DatabaseHelper databaseHelper2 = this.database;
                    String id = ((DataItem) this.items.get(i)).getId();
                    databaseHelper2.insertRecord("button_style", ((DataItem) this.items.get(i)).getIsPremium(), id, "NUMBER");
                } else {
                    DatabaseHelper databaseHelper3 = this.database;
                    String id2 = ((DataItem) this.items.get(i)).getId();
                    int isPremium = ((DataItem) this.items.get(i)).getIsPremium();
                    if (databaseHelper3.getReadableDatabase().rawQuery("select * from button_style where NUMBER =? ", new String[]{id2}, null).getCount() > 0) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("PREMIUM", Integer.valueOf(isPremium));
                        databaseHelper3.getReadableDatabase().update("button_style", contentValues, "NUMBER=?", new String[]{id2});
                    } else {
                        databaseHelper3.insertRecord("button_style", isPremium, id2, "NUMBER");
                    }
                }
            } else {
                DatabaseHelper databaseHelper4 = this.database;
                String id3 = ((DataItem) this.items.get(i)).getId();
                databaseHelper4.insertRecord("button_style", ((DataItem) this.items.get(i)).getIsPremium(), id3, "NUMBER");
            }
            File file3 = new File(AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.declineFileName, ".png"));
            File file4 = new File(AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.answerFileName, ".png"));
            if (file3.exists() || file4.exists()) {
                callCardViewHolder2.declineIcon.setVisibility(View.GONE);
            } else {
                callCardViewHolder2.declineIcon.setVisibility(View.VISIBLE);
            }
            if (this.contactType.equals("allcotacts")) {
                String buildFilePath5 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName), this.answerFileName, ".png");
                String buildFilePath6 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName), this.declineFileName, ".png");
                String string9 = this.prefs.getString("ansicon", "");
                String string10 = this.prefs.getString("reicon", "");
                if (buildFilePath5.equals(string9) && buildFilePath6.equals(string10)) {
                    callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                }
            } else {
                String buildFilePath7 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.answerFileName, ".png");
                String buildFilePath8 = AppUtils.buildFilePath(new StringBuilder().append(this.folder).append("/").append(this.answerDirName).append(File.separator), this.declineFileName, ".png");
                if (buildFilePath7.equals(this.prefs.getString("individualreciveicon", "")) && buildFilePath8.equals(this.prefs.getString("individualrejecticon", ""))) {
                    callCardViewHolder2.downloadedIcon.setVisibility(View.VISIBLE);
                }
            }
            // The cursor is read at its first row, which relies on the record written just above
            // for this id; a PREMIUM of 1 shows speakerIcon and any other value hides it.
            Cursor cursor = this.database.queryRecord("button_style", ((DataItem) this.items.get(i)).getId(), "NUMBER");
            cursor.moveToFirst();
            if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 1) {
                callCardViewHolder2.speakerIcon.setVisibility(View.VISIBLE);
            } else {
                callCardViewHolder2.speakerIcon.setVisibility(View.GONE);
            }
            // Only this branch attaches a click listener to speakerIcon.
            callCardViewHolder2.speakerIcon.setOnClickListener(new PremiumDialogClickListener(this, i, callCardViewHolder2));
            callCardViewHolder2.declineIcon.setOnClickListener(new ButtonStyleItemClickListener(this, i, callCardViewHolder2));
            callCardViewHolder2.callerLayout.setOnClickListener(new ButtonItemClickListener(this, i, callCardViewHolder2));
            callCardViewHolder2.actionLayout.setOnClickListener(new ThemePreviewClickListener(this, i));
        }
    }

    /**
     * Type 1 builds an AdViewHolder2 from native_ads_layout, and any other type builds a
     * CallCardViewHolder from raw_callicon_preview. The view fields are filled here, and g needs
     * them. Rows are inflated with the list as parent for layout params but not attached, since
     * the list adds them itself.
     */
    @Override
    public final androidx.recyclerview.widget.q1_2 h(int i, RecyclerView recyclerView) {
        androidx.recyclerview.widget.q1_2 callCardViewHolder;
        if (i == 1) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.native_ads_layout, recyclerView, false);
            AdViewHolder2 adViewHolder2 = new AdViewHolder2(inflate);
            callCardViewHolder = adViewHolder2;
            adViewHolder2.adContainer = (FrameLayout) inflate.findViewById(R.id.google_native);
            adViewHolder2.shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_layout_native);
            adViewHolder2.contentLayout = (RelativeLayout) inflate.findViewById(R.id.r_layout);
            adViewHolder2.cardLayout = (CardView) inflate.findViewById(R.id.r_main_layout);
            adViewHolder2.bannerLayout = (RelativeLayout) inflate.findViewById(R.id.rectangle_banner_place);
        } else {
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.raw_callicon_preview, recyclerView, false);
            CallCardViewHolder callCardViewHolder2 = new CallCardViewHolder(inflate2);
            callCardViewHolder = callCardViewHolder2;
            callCardViewHolder2.callTypeIcon = (ImageView) inflate2.findViewById(R.id.reccive_call);
            callCardViewHolder2.avatarView = (ImageView) inflate2.findViewById(R.id.reject_call);
            callCardViewHolder2.declineIcon = (ImageView) inflate2.findViewById(R.id.image_download);
            callCardViewHolder2.downloadedIcon = (ImageView) inflate2.findViewById(R.id.image_downloaded);
            callCardViewHolder2.speakerIcon = (ImageView) inflate2.findViewById(R.id.image_premium);
            callCardViewHolder2.callerLayout = (LinearLayout) inflate2.findViewById(R.id.liner_main);
            callCardViewHolder2.actionLayout = (RelativeLayout) inflate2.findViewById(R.id.slide_layout);
            callCardViewHolder2.nameLayout = (RelativeLayout) inflate2.findViewById(R.id.r_button);
        }
        return callCardViewHolder;
    }

    /**
     * Returns true when the system reports an active network, which says nothing about whether a
     * server can be reached. Before API 29 it uses getActiveNetworkInfo; any exception from that
     * call is swallowed and counts as no network. From API 29 the active network must have
     * capabilities. A missing ConnectivityManager gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < 29) {
                NetworkInfo activeNetworkInfo = null;
                try {
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (Exception e) {
                }
                if (activeNetworkInfo != null) {
                    return true;
                }
                return false;
            } else if (connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
