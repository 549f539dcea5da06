/*
 * Walks the splash, intro, guide and Xiaomi permission screens, each started by start() and
 * checked through MainRig, whose nextScreen gives the class name of the screen opened next or
 * null. Tests set preference keys and the default dialer in order and check where each screen
 * sends the user; the rig is released after every test with done().
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import app.ui.MainRig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unused alternate start chain: MySplashActivity, AppIntroActivity, NewGuideActivity, XiomiPermissionActivity. */
@RunWith(RobolectricTestRunner.class)
public class AltStartTest {
    private final MainRig rig = new MainRig();
    private final Application app = rig.app;

    @After
    public void tearDown() {
        rig.done();
    }

    /**
     * Builds the activity through its full setup lifecycle with an explicit intent, then idles
     * before returning so that screens which move on after a delay have already started their next
     * screen.
     */
    private <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
        // MySplashActivity moves on after a 3 s timer.
        MainRig.idle();
        // A second pass is made so the delayed step of MySplashActivity has run before the test
        // reads the next screen.
        MainRig.idle();
        return a;
    }

    @Test
    public void mySplashSendsFirstRunToLanguage() {
        start(MySplashActivity.class);
        assertEquals(LanguageActivity.class.getName(), rig.nextScreen());
    }

    /** With a language saved: the intro until apintrofinish, the guide after; a ready dialer goes to Main. */
    @Test
    public void mySplashRoutesByIntroFlagAndDialerState() {
        // Each step keeps the preferences set by the steps before it: the language alone leads to
        // the intro, adding apintrofinish leads to the guide, and rig.granted() then leads to
        // MainActivity.
        PrefManager pref = new PrefManager(app);
        pref.setString("key_prefs_lang", "en");
        start(MySplashActivity.class);
        assertEquals(AppIntroActivity.class.getName(), rig.nextScreen());
        pref.setBoolean("apintrofinish", true);
        start(MySplashActivity.class);
        assertEquals(NewGuideActivity.class.getName(), rig.nextScreen());
        rig.granted();
        start(MySplashActivity.class);
        assertEquals(MainActivity.class.getName(), rig.nextScreen());
    }

    @Test
    public void appIntroDoneAsDefaultDialerOpensMain() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        AppIntroActivity a = start(AppIntroActivity.class);
        // Starting the intro alone stores openguid as true, before Done is pressed.
        assertTrue(new PrefManager(app).getBoolean("openguid"));
        a.onDonePressed(null);
        assertTrue(new PrefManager(app).getBoolean("apintrofinish"));
        assertEquals(MainActivity.class.getName(), rig.nextScreen());
    }

    @Test
    public void appIntroDoneWhileAnotherDialerIsDefaultStays() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.other.dialer");
        AppIntroActivity a = start(AppIntroActivity.class);
        a.onDonePressed(null);
        // When another package is the default dialer, Done neither records the intro as finished
        // nor opens a screen.
        assertFalse(new PrefManager(app).getBoolean("apintrofinish"));
        assertNull(rig.nextScreen());
    }

    @Test
    public void newGuideLetsGoAsksForTheDialerRole() {
        NewGuideActivity a = start(NewGuideActivity.class);
        TextView letsGo = a.findViewById(R.id.btn_lets_go);
        assertEquals(app.getString(R.string.setasdefault), letsGo.getText().toString());
        letsGo.performClick();
        // The role request goes through startActivityForResult, so it is read from the activity's
        // shadow rather than from the application's started-activity queue.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.getAction());
        assertEquals(RoleManager.ROLE_DIALER, asked.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }

    @Test
    public void newGuideLetsGoWithEverythingGrantedOpensMain() {
        rig.granted();
        NewGuideActivity a = start(NewGuideActivity.class);
        a.findViewById(R.id.btn_lets_go).performClick();
        assertEquals(MainActivity.class.getName(), rig.nextScreen());
    }

    @Test
    public void xiaomiLetsGoOpensMiuiPermissionEditor() {
        XiomiPermissionActivity a = start(XiomiPermissionActivity.class);
        a.findViewById(R.id.btn_lets_go).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The intent carries this app's package name in extra_pkgname alongside the MIUI
        // permission-editor action.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", sent.getAction());
        assertEquals(app.getPackageName(), sent.getStringExtra("extra_pkgname"));
    }
}
