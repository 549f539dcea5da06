/*
 * Taps each row of MainActivity's settings overlay and checks the screen it starts, or the flag,
 * dialog or toast it produces instead. setUp points the catalogue client at a local server, builds
 * the activity without granted permissions, and drains the launch's started activities. After
 * that, each click's next started activity is the one that click caused. Plain row-to-screen
 * mappings are one-line tests through assertOpens; rows with side effects get their own tests.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telecom.TelecomManager;

import catalogue.CatalogueServer;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.*;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each Settings row of MainActivity's settings overlay (ads never fill, so no ad stands in the way). */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private CatalogueServer server;
    private Application app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // The server starts first so its URL can be set as the catalogue address before the
        // activity makes any request.
        server = CatalogueServer.start(new File("stubs/catalogue"));
        System.setProperty("app.catalogue.url", server.url());
        // Clears any client left from an earlier test so requests use the new address.
        network.ApiClient.retrofit = null;
        // The returned provider is not kept because these tests seed no data.
        HostProvider.install();
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainRig.idle();
        // Empties the queue of activities started during launch; otherwise click would return an
        // intent that no click caused.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks the view, idles so posted work runs, and returns the next started activity, or null
     * when the click started none.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        MainRig.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails with "row opened nothing" before the class-name check would hit a null intent.
     */
    private void assertOpens(int row, Class<?> target) {
        Intent i = click(row);
        assertNotNull("row opened nothing", i);
        assertEquals(target.getName(), i.getComponent().getClassName());
    }

    @Test public void generalRowOpensGeneral() { assertOpens(R.id.lin_general, GeneralActivity.class); }
    @Test public void languageRowOpensLanguage() { assertOpens(R.id.lin_language, LanguageActivity.class); }
    @Test public void callPopupRowOpensAfterCall() { assertOpens(R.id.lin_callpopup, AfterCallSettingActivity.class); }
    @Test public void flashRowOpensFlash() { assertOpens(R.id.liner_call_flash, FlashSettingActivity.class); }
    @Test public void callerThemeRowOpensCallerTheme() { assertOpens(R.id.liner_caller_theme, CallerThemeActivity.class); }
    @Test public void premiumRowOpensBilling() { assertOpens(R.id.linpremium, InAppBillingActivity.class); }
    @Test public void themeRowOpensDarkMode() { assertOpens(R.id.theme, DarkModeActivity.class); }
    @Test public void callButtonRowOpensChangeCallButton() { assertOpens(R.id.lin_caller_theme_anim, Activity_Change_Call_Button.class); }
    @Test public void ringtoneRowOpensRingtones() { assertOpens(R.id.lin_ringtone, Activity_Ringtons_Activity.class); }
    @Test public void speedDialRowOpensSpeedDial() { assertOpens(R.id.lin_speed_dial, SpeedDialActivity.class); }
    @Test public void quickResponseRowOpensQuickResponse() { assertOpens(R.id.liner_quick_response, Quick_Response_Activity.class); }
    @Test public void buttonStyleRowOpensButtonBg() { assertOpens(R.id.lin_btn_style, Activity_Button_BG.class); }
    @Test public void chooseBgRowOpensWallpaper() { assertOpens(R.id.lin_choose_bg, WallpaperActivity.class); }
    @Test public void blockRowOpensCallBlocker() { assertOpens(R.id.liner_call_block, Call_Blocker_Activity.class); }
    @Test public void announcerRowOpensAnnouncer() { assertOpens(R.id.lin_choose_announcer, CallAnnouncerActivity.class); }
    @Test public void fakeCallRowOpensFakeCall() { assertOpens(R.id.lin_fake_call, FakeCallActivity.class); }

    /** The default-background row opens the keypad styles and switches the keypad skin to idiom 2. */
    @Test
    public void defaultBgRowSetsIdiomAndOpensKeypad() {
        assertOpens(R.id.lin_default_bg, KeypadActivity.class);
        // Besides opening the keypad styles, the click must store 2 under IDIOM; the 0 is the
        // getter's fallback when nothing is stored.
        assertEquals(2, SP_Helper.getIntValueFromSharedprefrence(main, SP_Helper.IDIOM, 0));
    }

    /** The do-not-disturb row flips the stored flag each tap. */
    @Test
    public void disturbRowTogglesFlag() {
        PreferenceManager pm = PreferenceManager.Companion.getInstance(main);
        // The starting value is read rather than assumed, so the test works with any default; the
        // click must start no activity.
        boolean before = pm.getBoolean(PreferenceManager.doNotDisturb);
        assertNull(click(R.id.liner_disturb));
        assertEquals(!before, pm.getBoolean(PreferenceManager.doNotDisturb));
        // A second tap must restore the original value.
        click(R.id.liner_disturb);
        assertEquals(before, pm.getBoolean(PreferenceManager.doNotDisturb));
    }

    /** Share sends a chooser around a text/plain share of the store link. */
    @Test
    public void shareRowSendsStoreLink() {
        Intent i = click(R.id.share_app);
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text ends with this
        // app's own package id.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }

    /** Rate shows the rating dialog; its positive button closes it and asks for the review flow. */
    @Test
    public void rateRowShowsDialogThatClosesOnRate() {
        click(R.id.rate_app);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The positive button must dismiss the dialog once the posted work has run.
        d.findViewById(R.id.rate_dialog_positive_button).performClick();
        MainRig.idle();
        assertFalse(d.isShowing());
    }

    /** With no update available (Play's update service is absent) the row only says so. */
    @Test
    public void checkUpdateRowSaysNoUpdate() {
        // No activity starts; the toast text is the only visible outcome.
        assertNull(click(R.id.checkforupdate));
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
    }

    /** Privacy opens the policy address in a browser. */
    @Test
    public void privacyRowOpensPolicy() {
        Intent i = click(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://app.example/privacy/", i.getDataString());
    }

    /** As default dialer the row opens the most-contacted list; otherwise it asks to become default. */
    @Test
    public void mostRowNeedsDefaultDialer() {
        // setUp never grants the dialer role, so the row starts nothing and shows a dialog; once
        // the role is given to this package, the same row opens the list.
        assertNull(click(R.id.linMost));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf((TelecomManager) main.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(main.getPackageName());
        assertOpens(R.id.linMost, MostContactedActivity.class);
    }

    /** The online-only rows open nothing without a connection. */
    @Test
    public void onlineRowsStayPutOffline() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the background and button-style rows start
        // nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(click(R.id.lin_choose_bg));
        assertNull(click(R.id.lin_btn_style));
    }

    /** The help row opens Help; the interstitial gate counts clicks; past its threshold, with no ad loaded, the row still opens. */
    @Test
    public void rowsKeepOpeningPastTheAdThreshold() {
        // All five taps must open Help; no ad loads here, so the counting gate lets every click
        // through.
        for (int n = 0; n < 5; n++) assertOpens(R.id.lin_help, HelpActivity.class);
    }
}
