/*
 * MainActivity hosts the dialer's five bottom tabs: favourites, recent calls, contacts, keypad and
 * settings. The chosen tab is saved in the "tab_order" preference as 1 to 5, and selectTab takes
 * the matching index 0 to 4. onCreate sets the system bar flags and the locale, builds every tab
 * view, starts an update check and prepares the exit sheet. It then restores the saved tab, which
 * needs the view fields bound first. As a LoaderCallbacks, it builds a contact search from the
 * keypad's lastNumber in onCreateLoader, and onLoadFinished writes the match into the keypad
 * views. onActivityResult stores speed-dial numbers for slots 1 to 9 and reloads the lists after
 * requests 100 and 101.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.f2_2;
import androidx.cardview.widget.CardView;

import actions.ActionClickListener;

import app.calllog.CompletionListener;
import app.calllog.HistoryTask;

import app.callscreen.listeners.DefaultTabCallback;
import app.callscreen.listeners.MainContactQueryHandler;
import app.callscreen.listeners.MainFinishClickListener;
import app.callscreen.listeners.MainTabOrderCallback;
import app.callscreen.listeners.MainTabResetCallback;
import app.callscreen.listeners.MainTabTwoCallback;
import app.callscreen.listeners.PlayUpdateListener;
import app.callscreen.listeners.SecondTabCallback;

import app.dispatch.BaseActivity;
import app.dispatch.CallHistoryDetailHolder;

import app.ui.ContactsView;
import app.ui.FavouritesPresenter;
import app.ui.KeypadController;
import app.ui.RecentCallsView;
import app.ui.SettingsScreen;

import app.ui2.BillingCallback;
import app.ui2.UiDelegate;

import botX.mod.promo.PromoDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.RatingUtility;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import compat.ColorHelper;
import compat.PermissionHelper;

import notices.NoticeBar;

import sheets.SheetDialog;

import setup.ActivitySetup;

import factories.ClientFactory;

import clients.UpdateClient;

import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class MainActivity extends BaseActivity implements CompletionListener, LoaderManager.LoaderCallbacks {

    /** State shared with DialerActivity: the item list that its speed-dial result for slot 3 clears. */
    public static final SharedState sharedState = new SharedState();

    public static final class SharedState {
        /**
         * Held by a static final instance, so one list lives for the whole process and is shared
         * by every MainActivity.
         */
        public final java.util.ArrayList itemList = new java.util.ArrayList();
    }

    /**
     * Static so that other classes can reach it; each onCreate reassigns it, so it refers to the
     * presenter of the most recently created activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static FavouritesPresenter favouritesPresenter;
    /**
     * Assigned only in onCreate's not-purchased branch; it stays null in a process where only
     * purchased starts have happened.
     */
    public static SharedPreferences inAppPrefs;
    public RecentCallsView recentCallsView;
    public FrameLayout nativeAdFrame;
    public CardView adLayout;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Created by ClientFactory in onCreate; if creation throws, the exception is swallowed and
     * this stays null.
     */
    public UpdateClient consentInfo;
    /**
     * Static like favouritesPresenter; each onCreate replaces it, and onResume and
     * onActivityResult call it without a null check.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContactsView contactsView;
    @SuppressLint("StaticFieldLeak")
    public static SettingsScreen settingsScreen;
    public SheetDialog exitDialog;
    public PrefManager prefManager;
    public KeypadController keypadController;
    /**
     * Assigned to this after the exit sheet is built in onCreate, and again on every onResume; the
     * speed-dial preference calls and the purchase checks pass it as their context.
     */
    @SuppressLint("StaticFieldLeak")
    public MainActivity mainActivity;
    public ImageView keypadIcon;
    public ImageView contactsIcon;
    public ImageView settingsIcon;
    public ImageView favIcon;
    public ImageView recentIcon;
    public FrameLayout contentFrame;
    public TextView favLabel;
    public TextView recentLabel;
    public TextView contactsLabel;
    public TextView keypadLabel;
    public TextView settingsLabel;
    /**
     * Used by onLoadFinished to start a second query, token 5, for the phone rows of a matched
     * contact.
     */
    public MainContactQueryHandler contactsQueryHandler;

    /**
     * Registered with consentInfo in onCreate before fetchInfo is called.
     */
    public final PlayUpdateListener playUpdateListener = new PlayUpdateListener(this);

    /**
     * Passes duration -2 to NoticeBar.make and wires an "Install" action handled by
     * ActionClickListener with code 3.
     */
    public final void showUpdateSnackbar() {
        NoticeBar snackbar = NoticeBar.make(findViewById(R.id.parent), "New app is ready!", -2);

        snackbar.setAction("Install", new ActionClickListener(3, this));

        int snackbarTextId = R.color.bluelightcolor;
        int textColor = getResources().getColor(snackbarTextId);
        // Assumes the snackbar view's first child is a SnackbarContentLayout; any other child type
        // makes this cast throw.
        SnackbarContentLayout layout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        TextView textView = layout.getActionView();
        textView.setTextColor(textColor);

        snackbar.show();
    }

    /**
     * Only ever shows the recent-calls toolbar and never hides it, so a lost default-dialer role
     * keeps the toolbar visible until the view is rebuilt. The call history is reloaded either
     * way, with CallHistoryDetailHolder code 29 as the callback.
     */
    public final void refreshDefaultDialerState() {
        if (Utils.isDefaultDialer(this)) {
            recentCallsView.toolbarLayout.setVisibility(View.VISIBLE);
        }
        new HistoryTask(this, true, false).loadHistory(new CallHistoryDetailHolder(29, this));
    }


    /**
     * Each branch sets all five icons and label colours, so exactly one tab looks selected. The
     * mapping is 0 favourites, 1 recent, 2 contacts, 3 keypad and 4 settings; any other value
     * leaves the bar unchanged. For example, a saved tab_order of 4 leads to selectTab(3), which
     * highlights the keypad.
     */
    public final void selectTab(int tabID) {
        if (tabID == 3) {
            contactsIcon.setImageResource(R.drawable.ic_contact_unselected);
            keypadIcon.setImageResource(R.drawable.ic_keypad_selected);
            settingsIcon.setImageResource(R.drawable.ic_setting_unselected);
            favIcon.setImageResource(R.drawable.ic_favourite_unselected);
            recentIcon.setImageResource(R.drawable.ic_recent_unselected);
            keypadLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_selected_color));
            favLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            recentLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            settingsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            contactsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
        } else if (tabID == 2) {
            contactsIcon.setImageResource(R.drawable.ic_contact_selected);
            keypadIcon.setImageResource(R.drawable.ic_keypad_unselected);
            settingsIcon.setImageResource(R.drawable.ic_setting_unselected);
            favIcon.setImageResource(R.drawable.ic_favourite_unselected);
            recentIcon.setImageResource(R.drawable.ic_recent_unselected);
            keypadLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            favLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            recentLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            settingsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            contactsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_selected_color));
        } else if (tabID == 4) {
            contactsIcon.setImageResource(R.drawable.ic_contact_unselected);
            keypadIcon.setImageResource(R.drawable.ic_keypad_unselected);
            settingsIcon.setImageResource(R.drawable.ic_setting_selected);
            favIcon.setImageResource(R.drawable.ic_favourite_unselected);
            recentIcon.setImageResource(R.drawable.ic_recent_unselected);
            keypadLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            favLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            recentLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            settingsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_selected_color));
            contactsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
        } else if (tabID == 0) {
            contactsIcon.setImageResource(R.drawable.ic_contact_unselected);
            keypadIcon.setImageResource(R.drawable.ic_keypad_unselected);
            settingsIcon.setImageResource(R.drawable.ic_setting_unselected);
            favIcon.setImageResource(R.drawable.ic_favourite_selected);
            recentIcon.setImageResource(R.drawable.ic_recent_unselected);
            keypadLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            favLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_selected_color));
            recentLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            settingsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            contactsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
        } else if (tabID == 1) {
            contactsIcon.setImageResource(R.drawable.ic_contact_unselected);
            keypadIcon.setImageResource(R.drawable.ic_keypad_unselected);
            settingsIcon.setImageResource(R.drawable.ic_setting_unselected);
            favIcon.setImageResource(R.drawable.ic_favourite_unselected);
            recentIcon.setImageResource(R.drawable.ic_recent_selected);
            keypadLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            favLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            recentLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_selected_color));
            settingsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
            contactsLabel.setTextColor(ColorHelper.getColor(this, R.color.bottom_view_unselected_color));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for request 101 whatever the result code, reloading both lists.
        if (requestCode == 101) {
            contactsView.loadContacts();
            favouritesPresenter.loadFavourites();
        }
        // Request 100 reloads history twice, through onComplete and then through
        // refreshDefaultDialerState, but only once the app is the default dialer.
        if (requestCode == 100 && Utils.isDefaultDialer(this)) {
            onComplete();
            refreshDefaultDialerState();
            contactsView.loadContacts();
            favouritesPresenter.loadFavourites();
        }
        // Any OK result that carries data ends inside this block. Requests 1 to 9 store the
        // "number" extra under the slot's English word ("one" to "nine") and dismiss the
        // speed-dial dialog if it exists. No check is made on whether the extra is present.
        if (resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("number");
            switch (requestCode) {
                case 1:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("one", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 2:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("two", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 3:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("three", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 4:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("four", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 5:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("five", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 6:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("six", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 7:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("seven", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 8:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("eight", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
                case 9:
                    PreferenceManager.Companion.getInstance(mainActivity).putString("nine", result);
                    if (null != keypadController.speedDialDialog)
                        keypadController.speedDialDialog.dismiss();
                    break;
            }
            // Returning here means an OK request 3 that carries data is treated as speed-dial slot
            // three. The favourites refresh below runs only for an OK request 3 with null data.
            return;
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {
            // The list is cleared before reloading, so stale entries do not stay next to the new
            // ones.
            favouritesPresenter.favourites.clear();
            favouritesPresenter.loadFavourites();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PromoDialog.get(this);
        super.onCreate(savedInstanceState);

        // getDecorView installs the window's decor view if it does not exist yet; the return value
        // is not used here.
        getWindow().getDecorView();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Defaults to 1 when no theme has been saved. Only the value 101 skips the night-mode
        // check, so the default flags apply as they are.
        int systemTheme=SP_Helper.getIntValueFromSharedprefrence(MainActivity.this,SP_Helper.SYSTEM_THEME,1);
        // System bar flags depend on the saved theme and the current night mode
        int uiFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if(systemTheme!=101){
            int uiOptions = decorView.getSystemUiVisibility();
            // Keeps only the light-status-bar bit of the current visibility. The call at 311 later
            // replaces it with uiFlags.
            uiOptions &= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
                // In night mode the light-status-bar bit is dropped, so status icons draw light on
                // the dark background, while immersive sticky and hidden navigation stay.
                case Configuration.UI_MODE_NIGHT_YES:
                    uiFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    break;
                default:
                    uiFlags = -1;
                    break;
            }
        }
        // uiFlags is set for every path: the defaults, the night-mode value, or -1 for an
        // unmatched mode.
        decorView.setSystemUiVisibility(uiFlags);
        // Lets the window draw the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        prefManager = new PrefManager(MainActivity.this);
        // The locale from key_prefs_lang is applied before setContentView, so it is in place
        // before the layout is inflated.
        Utils.setApplicationLocale(prefManager.getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_dailor);
        RatingUtility ratingUtility = new RatingUtility(this);
        ratingUtility.openDialog();
        // Runs before any PreferenceManager.Companion.getInstance call that onActivityResult makes
        // for speed dial.
        PreferenceManager.Companion.init(this);

        // If anything here throws, the exception is swallowed and startup continues without the
        // update check.
        try {
            consentInfo = ClientFactory.create(this);
            consentInfo.registerListener(playUpdateListener);
            PendingTask task = consentInfo.fetchInfo();
            BillingCallback listener = new BillingCallback(19, this);
            // BillingCallback code 19 is wrapped to run on the main executor. It is enqueued on
            // the task and then flushListeners is called to deliver it.
            ListenerEntry continuation = new ListenerEntry((Executor) TaskExecutors.mainExecutor, (TaskCompleteListener) listener);
            task.listenerQueue.enqueue(continuation);
            task.flushListeners();
        } catch (Exception ignored) {

        }

        contactsQueryHandler = new MainContactQueryHandler(this, getContentResolver());
        new ActivitySetup(this);
        recentCallsView=new RecentCallsView(this);
        keypadController=new KeypadController(this);
        favouritesPresenter=new FavouritesPresenter(this);
        settingsScreen=new SettingsScreen(this);
        contactsView=new ContactsView(this);
        keypadController.numberField.addTextChangedListener(new f2_2(4, this));
        refreshDefaultDialerState();

        // Contacts load only once WRITE_CONTACTS is granted, while favourites load whatever the
        // permission state.
        int hasWriteContactsPermission = PermissionHelper.checkPermission(MainActivity.this, Manifest.permission.WRITE_CONTACTS);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            contactsView.loadContacts();
        }

        favouritesPresenter.loadFavourites();
        exitDialog = new SheetDialog(this, 0);
        // Reads the theme attribute enableEdgeToEdge, false when unset, into the sheet. The
        // TypedArray must be recycled once read.
        TypedArray edgeAttrs = exitDialog.getContext().getTheme()
                .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        exitDialog.edgeToEdgeEnabled = edgeAttrs.getBoolean(0, false);
        edgeAttrs.recycle();
        exitDialog.setContentView(R.layout.exit_layout_dialog);
        exitDialog.setCancelable(true);
        TextView yesBtn = exitDialog.findViewById(R.id.exit);
        // The sheet's exit button is the way out of the activity, since onBackPressed only shows
        // this sheet.
        yesBtn.setOnClickListener(new MainFinishClickListener(this));
        adLayout = exitDialog.findViewById(R.id.ad_layout);
        // A purchase hides the sheet's ad card; otherwise the in-app prompt counter and the native
        // ad placeholder are set up.
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            adLayout.setVisibility(View.GONE);

        } else {
            inAppPrefs = getSharedPreferences("inapp", MODE_PRIVATE);
            // Each non-purchased onCreate adds one to "inappcount". apply updates the in-memory
            // preferences at once, so the read at 366 already sees the new count.
            inAppPrefs.edit().putInt("inappcount", inAppPrefs.getInt("inappcount", 0) + 1).apply();
            boolean isEnabledInApp = inAppPrefs.getBoolean("inapp", true);
            int numberOfTimeOpenApp = inAppPrefs.getInt("inappcount", 0);
            // The billing screen opens only on the second counted start while "inapp" is true (the
            // default). For example, counts go 1 (no screen), 2 (screen with from=main), 3 (no
            // screen).
            if (isEnabledInApp && numberOfTimeOpenApp == 2) {
                Intent i = new Intent(MainActivity.this, InAppBillingActivity.class);
                i.putExtra("from", "main");
                startActivity(i);
            }

            nativeAdFrame = exitDialog.findViewById(R.id.google_native);
            shimmerLayout = exitDialog.findViewById(R.id.shimmer_layout_native);
            // Shimmer starts before the frame, shimmer, card and placeholder are handed to
            // showNativeLargeApp.
            shimmerLayout.startShimmer();
            RelativeLayout rectangle_native_ad_place_holder_layout = exitDialog.findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeLargeApp(MainActivity.this, nativeAdFrame, shimmerLayout, adLayout, rectangle_native_ad_place_holder_layout);

        }
        mainActivity = this;
        // The bottom-bar views are bound here, which must happen before selectTab runs below.
        keypadIcon = findViewById(R.id.img_keypad);
        contactsIcon = findViewById(R.id.img_contacts);
        settingsIcon = findViewById(R.id.img_settings);
        favIcon = findViewById(R.id.img_fav);
        recentIcon = findViewById(R.id.img_recent);
        contentFrame = findViewById(R.id.frameLayout);
        favLabel = findViewById(R.id.txtFav);
        recentLabel = findViewById(R.id.txtRecent);
        contactsLabel = findViewById(R.id.txtContacts);
        keypadLabel = findViewById(R.id.txtKeypad);
        settingsLabel = findViewById(R.id.txtSettings);
        // Defaults to 4, the keypad, on first launch. Values 1 to 4 pick favourites, recent,
        // contacts and keypad; 5 or any other value opens settings.
        Integer favSelected = prefManager.getInt("tab_order", 4);
        if (favSelected == 1) {
            selectTab(0);
            favouritesPresenter.show();
        } else if (favSelected == 2) {
            selectTab(1);
            recentCallsView.show();
        } else if (favSelected == 3) {
            selectTab(2);
            contactsView.show();
        } else if (favSelected == 4) {
            selectTab(3);
            keypadController.showKeypad();
        } else {
            selectTab(4);
            settingsScreen.showSettingsOverlay();
        }

    }

    @Override
    public final void onLoadFinished(Loader arg0, Object arg1) {
        Cursor data = (Cursor) arg1;
        // A missing or closed cursor shows a toast and leaves the keypad views unchanged.
        if (data == null || data.isClosed()) {
            Toast.makeText(MainActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty but non-null lastNumber clears the name and number and shows the add button. A
        // null lastNumber skips this step.
        if (keypadController.lastNumber!=null && keypadController.lastNumber.length() <= 0) {
            try {
                keypadController.contactNameText.setText("");
                keypadController.addButton.setVisibility(View.VISIBLE);
                keypadController.contactNameText.setVisibility(View.GONE);
                keypadController.contactNumberText.setText("");
            } catch (Exception ignored) {

            }
        }
        if (data.moveToFirst()) {
            try {
                // The indexes follow the projection from onCreateLoader (1 is LOOKUP_KEY, 2 is
                // DISPLAY_NAME), and they hold for both the Contacts URI and the Phone URI.
                String name = data.getString(2);
                String phoneLookupLKey = data.getString(1);
                // Queries the phone rows of the first match by its lookup key;
                // MainContactQueryHandler receives the result under token 5.
                contactsQueryHandler.startQuery(5, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        "lookup=?", new String[]{phoneLookupLKey}, null);
                // A null name throws here after the query has already started, and the catch
                // leaves the name text and add button unchanged.
                keypadController.contactNameText.setText(name.trim());
                keypadController.addButton.setVisibility(View.GONE);
                keypadController.contactNameText.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }
        } else {
            try {
                keypadController.contactNameText.setText("");
                keypadController.addButton.setVisibility(View.VISIBLE);
                keypadController.contactNameText.setVisibility(View.GONE);
                keypadController.contactNumberText.setText("");
            } catch (Exception ignored) {
            }
        }
        // An empty number field returns before the counter update, so the counter keeps its
        // previous text.
        if (keypadController.numberField.getText()!=null) {
            try {
                if (keypadController.numberField.getText().length() <= 0) {

                    return;
                }
            } catch (Exception ignored) {

            }
        }
        // The count is written only when it is above zero, so a search with no match leaves the
        // earlier number shown. For example, 3 matching rows set the text to "3".
        if (data.getCount() > 0) {
            keypadController.contactCounterText.setText("" + data.getCount());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        mainActivity = this;
        prefManager = new PrefManager(MainActivity.this);
        Utils.setApplicationLocale(prefManager.getString("key_prefs_lang"), this);
        // The default here is 1, unlike onCreate's 4. Only a saved 2 (recent) is re-selected and
        // shown on resume.
        Integer favSelected = prefManager.getInt("tab_order", 1);
        if (favSelected == 2) {
            selectTab(1);
            recentCallsView.show();
        }
        // Every resume builds a new KeypadController and replaces the one from onCreate, and the
        // loader callbacks then read from the new controller.
        keypadController=new KeypadController(this);
        // When WRITE_CONTACTS is granted and the app is the default dialer,
        // refreshDefaultDialerState runs twice per resume, here and at 486.
        if (Utils.isDefaultDialer(this)) {
            refreshDefaultDialerState();
        }
        int hasWriteContactsPermission = PermissionHelper.checkPermission(MainActivity.this, Manifest.permission.WRITE_CONTACTS);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            contactsView.loadContacts();
            favouritesPresenter.loadFavourites();
            if (Utils.isDefaultDialer(this)) {
                refreshDefaultDialerState();
            }

        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle bundle) {
        int hasWriteContactsPermission = PermissionHelper.checkPermission(MainActivity.this, Manifest.permission.WRITE_CONTACTS);
        // Without WRITE_CONTACTS, null is returned as the loader.
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {

            return null;
        }

        String[] projection = new String[]{
                ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.CONTACT_STATUS,
                ContactsContract.Contacts.TIMES_CONTACTED, ContactsContract.Contacts.LAST_TIME_CONTACTED,
                ContactsContract.Contacts.STARRED};

        String selection = null;
        String[] selectionArgs = null;

        // With nothing typed, every contact that has a phone number is returned, sorted by display
        // name with localized collation.
        if (keypadController.lastNumber==null || keypadController.lastNumber.equalsIgnoreCase("") || keypadController.lastNumber.length() == 0) {

            return new CursorLoader(this, ContactsContract.Contacts.CONTENT_URI, projection, ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1", null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
        }

        // Turn the typed digits into a T9 glob pattern
        String map[] = getResources().getStringArray(R.array.t9lookup);
        StringBuilder globNumberToFind = new StringBuilder();
        String query = keypadController.lastNumber;
        String number = query.trim();
        int nlen = number.length();
        // Each digit is replaced by its t9lookup entry and '+' is kept. Any other character
        // becomes a two-letter class such as "[aA]", so the glob ignores case. For example, "2a"
        // becomes map[2] followed by "[aA]".
        for (int i = 0; i < nlen; i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                c -= '0';
                globNumberToFind.append(map[c]);
            } else if (c == '+') {
                globNumberToFind.append(c);
            } else {
                char lc = Character.toLowerCase(c);
                char uc = Character.toUpperCase(c);
                globNumberToFind.append('[').append(lc).append(uc).append(']');
            }
        }


        // dialpadEnabled switches to the phone-data table and matches either the name glob or a
        // number starting with the typed text. Otherwise it matches names of contacts that have a
        // phone number.
        Uri uri = (keypadController.dialpadEnabled) ? ContactsContract.CommonDataKinds.Phone.CONTENT_URI : ContactsContract.Contacts.CONTENT_URI;
        // With tonesEnabled false, the pattern begins with "*" and matches anywhere in the name;
        // with it true, it matches only from the start of the name. A trailing "*" is always
        // added.
        String asterisk = (keypadController.tonesEnabled) ? "" : "*";
        selection = (keypadController.dialpadEnabled)
                ?
                "(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " GLOB ?) OR (" + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?)"
                :
                "(" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1) AND " + ContactsContract.Contacts.DISPLAY_NAME + " GLOB ?";

        // For example, with dialpadEnabled on and tonesEnabled off, typing "12" gives the args "*"
        // + map[1] + map[2] + "*" and "12%".
        selectionArgs = (keypadController.dialpadEnabled)
                ?
                new String[]{asterisk + globNumberToFind.toString() + "*", number + "%"}
                :
                new String[]{asterisk + globNumberToFind.toString() + "*"};
        // This sort uses plain DISPLAY_NAME without the localized collation used on the
        // empty-input path.
        String SORT_ORDER = ContactsContract.Contacts.DISPLAY_NAME;
        return new CursorLoader(this, uri, projection, selection, selectionArgs, SORT_ORDER);
    }

    @Override
    public final void onComplete() {
        new HistoryTask(this, true, false).loadHistory(new UiDelegate(28, this));
    }

    /**
     * Calls getInt without a default. A click on the tab already saved as 4 returns without
     * change.
     */
    public void keypadClick(View view) {
        int favSelected = prefManager.getInt("tab_order");
        if (favSelected == 4) {
            return;
        }
        // Only a purchased state switches tabs right away. Otherwise the click goes through
        // displayInterstitialClickshareddirecshow, and DefaultTabCallback takes over from there.
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            selectTab(3);
            prefManager.setInt("tab_order", 4);
            keypadController.showKeypad();
            contactsView.hide();
            favouritesPresenter.hide();
            recentCallsView.hide();
            settingsScreen.hideSettingsOverlay();
        } else {
            googleMasterOffline.getInstance().displayInterstitialClickshareddirecshow(this, new DefaultTabCallback(this));
        }
    }

    public void settingClick(View view) {
        int favSelected = prefManager.getInt("tab_order");
        if (favSelected == 5) {
            return;
        }
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            selectTab(4);
            // Saves 5, which onCreate's final else branch maps back to the settings tab.
            prefManager.setInt("tab_order", 5);
            contactsView.hide();
            favouritesPresenter.hide();
            keypadController.hideKeypad();
            recentCallsView.hide();
            settingsScreen.showSettingsOverlay();

        } else {
            googleMasterOffline.getInstance().displayInterstitialClickshareddirecshow(this, new MainTabTwoCallback(this));
        }
    }

    public void contactsClick(View view) {
        int favSelected = prefManager.getInt("tab_order");
        if (favSelected == 3) {
            return;
        }
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            // Here the preference is saved before selectTab; the order has no effect, since both
            // only run after the purchase check.
            prefManager.setInt("tab_order", 3);
            selectTab(2);
            contactsView.show();
            keypadController.hideKeypad();
            favouritesPresenter.hide();
            recentCallsView.hide();
            settingsScreen.hideSettingsOverlay();
        } else {
            googleMasterOffline.getInstance().displayInterstitialClickshareddirecshow(this, new MainTabResetCallback(this));
        }
    }

    public void recentClick(View view) {
        int favSelected = prefManager.getInt("tab_order");
        if (favSelected == 2) {
            return;
        }
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            // Saves 2, the only value onResume restores on its own.
            prefManager.setInt("tab_order", 2);
            selectTab(1);
            recentCallsView.show();
            keypadController.hideKeypad();
            contactsView.hide();
            favouritesPresenter.hide();
            settingsScreen.hideSettingsOverlay();
        } else {
            googleMasterOffline.getInstance().displayInterstitialClickshareddirecshow(this, new SecondTabCallback(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly; it opens the exit sheet, whose exit button
        // carries MainFinishClickListener.
        exitDialog.show();
    }

    public void favClick(View view) {
        int favSelected = prefManager.getInt("tab_order");
        if (favSelected == 1) {
            return;
        }
        // Unlike the other tab handlers, this one hides the other tabs before selecting and saving
        // tab 1.
        if (Constant.getPurchaseValueFromPref(mainActivity)) {
            keypadController.hideKeypad();
            contactsView.hide();
            recentCallsView.hide();
            settingsScreen.hideSettingsOverlay();
            selectTab(0);
            prefManager.setInt("tab_order", 1);
            favouritesPresenter.show();
        } else {
            googleMasterOffline.getInstance().displayInterstitialClickshareddirecshow(this, new MainTabOrderCallback(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate reached the sheet's
        // creation; cancel closes the sheet if it is still showing.
        if (exitDialog != null)
            exitDialog.cancel();
    }

    @Override
    public final void onLoaderReset(Loader arg0) {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads contacts for request 101 without checking grantResults, so a denial also
        // triggers the reload.
        if (requestCode == 101) {
            contactsView.loadContacts();
        }
    }

}
