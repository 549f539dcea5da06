package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import catalogue.CatalogueServer;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import database.DatabaseHelper;
import themes.BackgroundFragment;
import themes.OnlineThemeFragment;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The online catalogue screens, fed by the stand-in catalogue server on loopback, and their apply pages. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {
    private CatalogueServer server;
    private Context ctx;

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = CatalogueServer.start(new File("stubs/catalogue"));
        System.setProperty("app.catalogue.url", server.url());
        network.ApiClient.retrofit = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.catalogue.url");
        network.ApiClient.retrofit = null;
    }

    /** Idles the main looper (Retrofit answers there) until the condition holds, for at most ~10 s. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    private long rows(String table) {
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(ctx).getReadableDatabase(), table);
    }

    private <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent i = new Intent(ctx, cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private String clickToSuccess(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Success.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("success");
    }

    private String myprefs(String key) {
        return ctx.getSharedPreferences("myprefs", 0).getString(key, null);
    }

    private static <F> F fragment(androidx.fragment.app.FragmentActivity a, Class<F> cls) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /** The download icon of a free keypad background fetches its .jpg into "Default Background". */
    @Test
    public void keypadBackgroundDownloads() throws Exception {
        KeypadActivity a = start(KeypadActivity.class);
        assertTrue(waitFor(() -> a.wallpapers.size() > 4));
        assertTrue(rows("KEYPAD_WALLPAPER") > 0);
        // rows 0-3 are the default, gallery, system and ad rows; 4 is the first image (bg_green.jpg)
        clickInRow(a.recyclerView, 4, R.id.img_download);
        File jpg = new File(ctx.getFilesDir(), "Default Background/bg_green.jpg");
        assertTrue(waitFor(() -> jpg.length() > 0));
    }

    private boolean downloaded(String folder, String ext) throws InterruptedException {
        return waitFor(() -> find(new File(ctx.getFilesDir(), folder), ext));
    }

    private static boolean find(File dir, String ext) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File f : files) {
            if (f.isDirectory() ? find(f, ext) : f.getName().endsWith(ext) && f.length() > 0) return true;
        }
        return false;
    }

    /** Lays the list out so its first rows are bound, and clicks view id (the row itself for NO_ID) in the row at position. */
    private static void clickInRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
    }

    /** Both tabs list the catalogue and record it; a background tap downloads its .jpg, the video tab's download icon the .mp4. */
    @Test
    public void themeScreenDownloadsBackgroundAndVideo() throws Exception {
        WallpaperActivity a = start(WallpaperActivity.class);
        assertTrue(waitFor(() -> {
            BackgroundFragment b = fragment(a, BackgroundFragment.class);
            OnlineThemeFragment v = fragment(a, OnlineThemeFragment.class);
            return b != null && !b.items.isEmpty() && v != null && !v.themes.isEmpty();
        }));
        // the video list shows the stand-in's themes
        assertTrue(waitFor(() -> fragment(a, OnlineThemeFragment.class).recyclerView.getChildCount() > 0));
        // rows 0-3 are the default, gallery, system and ad rows; 4 is the first image (bg_blue.jpg)
        clickInRow(fragment(a, BackgroundFragment.class).recyclerView, 4, R.id.raw_online_theam_videoview);
        assertTrue(downloaded("Theme Background", ".jpg"));
        clickInRow(fragment(a, OnlineThemeFragment.class).recyclerView, 0, R.id.img_download);
        assertTrue(downloaded("theams", ".mp4"));
        assertTrue(rows("CALL_SCREEN_WALLPAPER_IMAGE") > 0);
        assertTrue(rows("CALL_SCRREN_WALLPAPER_VIDEO") > 0);
    }

    /** The download icon of a button style fetches its PNGs; tapping the style then saves it (myprefs ansicon/reicon). */
    @Test
    public void callButtonStyleDownloads() throws Exception {
        Activity_Change_Call_Button a = start(Activity_Change_Call_Button.class);
        assertTrue(waitFor(() -> a.items.size() > 1));
        assertTrue(rows("button_style") > 0);
        clickInRow(a.callButtonList, 1, R.id.image_download);
        assertTrue(downloaded("call_button", ".png"));
        ShadowLooper.idleMainLooper();
        // a tap on the downloaded style saves it for all contacts and opens the button preview
        clickInRow(a.callButtonList, 1, R.id.liner_main);
        assertTrue(myprefs("ansicon").endsWith("answer_round.png"));
        assertTrue(myprefs("reicon").endsWith("decline_round.png"));
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ButtonImagePreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With the catalogue unreachable, a button style's download closes its dialog instead of showing success. */
    @Test
    public void callButtonDownloadFailureShowsNoSuccess() throws Exception {
        Activity_Change_Call_Button a = start(Activity_Change_Call_Button.class);
        assertTrue(waitFor(() -> a.items.size() > 1));
        server.stop();
        clickInRow(a.callButtonList, 1, R.id.image_download);
        app.callscreen.ui.CallButtonAdapter adapter = (app.callscreen.ui.CallButtonAdapter) a.callButtonList.getAdapter();
        assertTrue(waitFor(() -> adapter.helper.getStatus() == android.os.AsyncTask.Status.FINISHED));
        assertFalse(adapter.dialog.isShowing());
    }

    /** Scrolled to the end, the ringtone list loads the next page: the catalogue's 12 ringtones, none skipped. */
    @Test
    public void ringtonesNextPageAddsTheRest() throws Exception {
        Activity_Ringtons_Activity a = start(Activity_Ringtons_Activity.class);
        assertTrue(waitFor(() -> a.ringtones.size() == 10 && a.isFirstLoad));
        a.recyclerView.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        new androidx.recyclerview.widget.m_2(3, a).onScrolled(a.recyclerView, 0, 1);
        assertTrue(waitFor(() -> a.isFirstLoad));
        assertEquals(12, a.ringtones.size());
    }

    /** The download icon of a ringtone fetches its .mp3, and "set ringtone" then ends on the Success page. */
    @Test
    public void ringtoneDownloads() throws Exception {
        Activity_Ringtons_Activity a = start(Activity_Ringtons_Activity.class);
        assertTrue(waitFor(() -> !a.ringtones.isEmpty()));
        assertTrue(rows("RINGTONE") > 0);
        clickInRow(a.recyclerView, 0, R.id.imgDownload);
        assertTrue(downloaded("ringtone", ".mp3"));
        // the download has finished once its dialog hides the progress bar
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> progress.findViewById(R.id.progress_download).getVisibility() == android.view.View.INVISIBLE));
        // then a tap on the row offers "set ringtone"; with the write-settings grant it is set
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        Shadows.shadowOf(ctx.getSystemService(android.app.AppOpsManager.class)).setMode(23 /* OP_WRITE_SETTINGS */,
                android.os.Process.myUid(), ctx.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        assertTrue(android.provider.Settings.System.canWrite(ctx));
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("Ringtone set SuccessFully", next.getStringExtra("success"));
    }

    /** "Watch" on a premium keypad background, ringtone, call-button style or keypad button style unlocks nothing while no rewarded ad has loaded. */
    @Test
    public void rewardedUnlockWithoutAdStaysLocked() throws Exception {
        KeypadActivity a = start(KeypadActivity.class);
        assertTrue(waitFor(() -> a.wallpapers.size() > 6));
        // row 6 is bg_purple.jpg, the premium one
        clickInRow(a.recyclerView, 6, R.id.img_premium);
        watchLeavesLocked("KEYPAD_WALLPAPER", server.url() + "media/bg_purple.jpg", "FILE");
        Activity_Ringtons_Activity r = start(Activity_Ringtons_Activity.class);
        assertTrue(waitFor(() -> r.ringtones.size() > 2));
        clickInRow(r.recyclerView, 2, View.NO_ID); // "High Bell"
        watchLeavesLocked("RINGTONE", "High Bell", "NAME");
        Activity_Change_Call_Button b = start(Activity_Change_Call_Button.class);
        assertTrue(waitFor(() -> b.items.size() > 3));
        clickInRow(b.callButtonList, 3, R.id.image_premium);
        watchLeavesLocked("button_style", "3", "NUMBER");
        Activity_Button_BG k = start(Activity_Button_BG.class);
        assertTrue(waitFor(() -> k.items.size() > 4));
        clickInRow(k.recyclerView, 4, View.NO_ID); // category 6
        watchLeavesLocked("BUTTON_BACKGROUND", "6", "CATEGORYID");
    }

    private void watchLeavesLocked(String table, String value, String column) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
        ShadowLooper.idleMainLooper();
        android.database.Cursor c = new DatabaseHelper(ctx).query(table, value, column);
        assertTrue(c.moveToFirst());
        assertEquals(table, 1, c.getInt(c.getColumnIndex("PREMIUM")));
        c.close();
    }

    /** A free image style is downloaded into its category folder, and a second tap opens its preview. */
    @Test
    public void keypadButtonStyleDownloadsAndPreviews() throws Exception {
        Activity_Button_BG a = start(Activity_Button_BG.class);
        assertTrue(waitFor(() -> a.items.size() > 3));
        assertTrue(rows("BUTTON_BACKGROUND") > 0);
        // rows: 0 default style, 1 colour, 2 ad space, 3 the first image style (category 5)
        clickInRow(a.recyclerView, 3, View.NO_ID);
        File folder = new File(app.callscreen.ui.CategoryAdapter.getCategoryCacheDir(ctx, "category_3"));
        assertTrue(waitFor(() -> new File(folder, "0.jpg").length() > 0));
        ShadowLooper.idleMainLooper();
        clickInRow(a.recyclerView, 3, View.NO_ID);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Keypad_Button_Preview.class.getName(), next.getComponent().getClassName());
        assertEquals(folder.getPath(), new File(next.getStringExtra("btn_theme_path")).getPath());
        // with that style set, the default-style tile (row 0) opens the default preview
        SP_Helper.putValueInSharedpreference(ctx, SP_Helper.CONSOLE, folder.getPath());
        clickInRow(a.recyclerView, 0, View.NO_ID);
        assertEquals("default", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("btn_theme_path"));
    }

    /** Applying the default image theme stores it and opens the Success page. */
    @Test
    public void imageThemePreviewApplies() {
        Activity_Calling_Theme_IMage_Preview a = start(Activity_Calling_Theme_IMage_Preview.class, "theampath1", "default");
        assertEquals("Wallpaper set successfully", clickToSuccess(a, R.id.done));
        assertEquals("default", myprefs("theamvideo"));
    }

    /** Applying a video theme stores its .mp4 path in myprefs and SP. */
    @Test
    public void videoThemePreviewApplies() {
        Activity_Calling_Theme_VIdeo_Preview a = start(Activity_Calling_Theme_VIdeo_Preview.class, "theampath", "theme_blue");
        assertEquals("Wallpaper set successfully", clickToSuccess(a, R.id.done));
        assertTrue(myprefs("theamvideo").endsWith("theams/theme_blue.mp4"));
        assertEquals(myprefs("theamvideo"), SP_Helper.getValueFromSharedprefrence(ctx, SP_Helper.THEME_VIDEO, ""));
    }

    /** The call-button image preview saves over the default theme. */
    @Test
    public void buttonImagePreviewSaves() {
        ButtonImagePreviewActivity a = start(ButtonImagePreviewActivity.class, "theampath1", "default");
        assertNotNull(clickToSuccess(a, R.id.done));
        assertEquals("default", myprefs("theamvideo"));
    }

    /** Applying the plain (no image) keypad background clears the stored keypad wallpaper. */
    @Test
    public void keypadWallpaperApplies() {
        Constant.isChecked = false;
        SP_Helper.putValueInSharedpreference(ctx, SP_Helper.IMAGER, "old.jpg");
        SP_Helper.putIntValueInSharedpreference(ctx, SP_Helper.IDIOM, 2);
        Activity_View_Keypad_Wallpaper a = start(Activity_View_Keypad_Wallpaper.class, "image", "", "color", "#000000", "name", "");
        assertEquals("Keypad Wallpaper set Successfully", clickToSuccess(a, R.id.done));
        assertEquals("", SP_Helper.getValueFromSharedprefrence(ctx, SP_Helper.IMAGER, "x"));
        assertEquals(0, SP_Helper.getIntValueFromSharedprefrence(ctx, SP_Helper.IDIOM, 9));
    }

    /** Saving the default keypad button style clears the style and sets the default colour. */
    @Test
    public void keypadButtonDefaultSaves() {
        Keypad_Button_Preview a = start(Keypad_Button_Preview.class, "btn_theme_path", "default");
        assertNotNull(clickToSuccess(a, R.id.done));
        assertEquals("", SP_Helper.getValueFromSharedprefrence(ctx, SP_Helper.CONSOLE, "x"));
        assertEquals(R.color.buttonbgcolor, SP_Helper.getIntValueFromSharedprefrence(ctx, SP_Helper.COLOR, 0));
    }

    /** Choosing the iOS 16 style and saving stores 16. */
    @Test
    public void callerThemeSavesIos16() {
        CallerThemeActivity a = start(CallerThemeActivity.class);
        ((CheckBox) a.findViewById(R.id.light_mode)).setChecked(true);
        a.findViewById(R.id.save_theme).performClick();
        assertEquals(16, (int) PreferenceManager.Companion.getInstance(ctx).getInteger("ios16or17", 17));
        assertTrue(a.isFinishing());
    }

    /** Ticking the dark style (from light) opens the name gradients; the tile chosen is stored by its number. */
    @Test
    public void callerNameGradientStoresTileNumber() {
        CallerThemeActivity a = start(CallerThemeActivity.class);
        ((CheckBox) a.findViewById(R.id.light_mode)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.dark_mode)).setChecked(true);
        a.themeDialog.findViewById(R.id.btn_gradient_12).performClick();
        a.themeDialog.findViewById(R.id.btndone).performClick();
        assertEquals(12, (int) PreferenceManager.Companion.getInstance(ctx).getInteger("sel_gredient", 3));
    }

    /** The Success page shows the text it was given. */
    @Test
    public void successShowsMessage() {
        Success a = start(Success.class, "success", "Ringtone set");
        assertEquals("Ringtone set", ((TextView) a.findViewById(R.id.text_status)).getText().toString());
    }
}
