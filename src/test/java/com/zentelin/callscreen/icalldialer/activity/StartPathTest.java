package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The start path: splash → language → guide → main, then MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private Application app;
    private HostProvider host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = HostProvider.install();
        // The app's io-scheduler loads (contacts, call log) run inline, so idling the main looper delivers them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        for (int i = 0; i < 4; i++) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
        idle();
        return a;
    }

    private String next() {
        Intent n = shadowOf(app).getNextStartedActivity();
        return n == null || n.getComponent() == null ? null : n.getComponent().getClassName();
    }

    /** Text of every visible TextView under v. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void splashOnFirstRunRoutesToLanguage() {
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(LanguageActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    /** Job 14: the app-config answer from the stand-in is stored, and the old paywall shows its prices. */
    @Test
    public void splashStoresAppConfigShownByOldPaywall() throws Exception {
        CatalogueServer server = CatalogueServer.start(new File("stubs/catalogue"));
        System.setProperty("app.config.url", server.url() + "app_info");
        try {
            start(SplashActivity.class);
            PrefManager pm = new PrefManager(app);
            for (int i = 0; i < 50 && pm.getInt("year") == 0; i++) { Thread.sleep(100); idle(); }
            assertEquals("YOUR_APP_OPEN_AD_UNIT_ID", pm.getString("appopen"));
            PurchaseActivity p = start(PurchaseActivity.class);
            assertEquals("₹699", ((TextView) p.findViewById(R.id.txt_year)).getText().toString());
            assertEquals("₹1499/One-Time Purchase", ((TextView) p.findViewById(R.id.txt_one_time)).getText().toString());
        } finally {
            System.clearProperty("app.config.url");
            server.stop();
        }
    }

    @Test
    public void splashForReturningUserGoesStraightToMain() {
        new PrefManager(app).setBoolean("openguid", true);
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void languageContinueSavesChoiceAndOpensGuide() {
        LanguageActivity a = start(LanguageActivity.class);
        a.findViewById(R.id.btncointinue).performClick();
        assertEquals("en", new PrefManager(app).getString("key_prefs_lang"));
        assertEquals(GuideActivity.class.getName(), next());
    }

    @Test
    public void guideNextThroughLastPageOpensMainOnceDefaultDialer() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        GuideActivity a = start(GuideActivity.class);
        assertTrue(new PrefManager(app).getBoolean("openguid"));
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.info_next).performClick();
            idle();
        }
        assertEquals(3, a.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(), next());
    }

    /** The checklist page: "Let's go" asks for the dialer role (100), then, as dialer, for the permissions (101). */
    @Test
    public void guideLetsGoRequestsDialerRoleThenPermissions() {
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        GuideActivity a = start(GuideActivity.class);
        a.findViewById(R.id.info_skip).performClick();
        idle();
        View page = ((RecyclerView) a.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView;
        page.findViewById(R.id.btn_lets_go).performClick();
        ShadowActivity.IntentForResult role = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.getAction());
        assertEquals(100, role.requestCode);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        page.findViewById(R.id.btn_lets_go).performClick();
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_CALL_LOG));
    }

    private MainActivity main() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        host.addContact("Alice Smith", "5551234", true);
        host.addContact("Bob Jones", "5559876", false);
        host.addCall("5550001", 3, System.currentTimeMillis() - 60_000, 0);
        // The all-calls list shows its last row as the "show all" footer.
        host.addCall("5550002", 1, System.currentTimeMillis() - 7_200_000, 30);
        return start(MainActivity.class);
    }

    /** Clicks the bottom-bar tab whose icon has the given id and returns the visible text. */
    private String tab(MainActivity a, int iconId) {
        ((View) a.findViewById(iconId).getParent()).performClick();
        idle();
        return texts(a.findViewById(R.id.frameLayout));
    }

    @Test
    public void keypadTabIsTheDefault() {
        MainActivity a = main();
        assertEquals(4, new PrefManager(app).getInt("tab_order", 4));
        assertTrue(a.findViewById(R.id.layout_keypad).isShown());
        assertTrue(texts(a.findViewById(R.id.frameLayout)).contains("WXYZ"));
    }

    @Test
    public void favouritesTabListsStarredContacts() {
        String shown = tab(main(), R.id.img_fav);
        assertTrue(shown, shown.contains("Alice Smith"));
        assertTrue(shown, !shown.contains("Bob Jones"));
    }

    @Test
    public void contactsTabListsContacts() {
        String shown = tab(main(), R.id.img_contacts);
        assertTrue(shown, shown.contains("Alice Smith") && shown.contains("Bob Jones"));
    }

    @Test
    public void recentsTabListsCalls() {
        String shown = tab(main(), R.id.img_recent);
        assertTrue(shown, shown.contains("555-0001"));
    }

    @Test
    public void settingsTabShowsRows() {
        MainActivity a = main();
        tab(a, R.id.img_settings);
        assertTrue(a.findViewById(R.id.lin_general).isShown());
        assertEquals(5, new PrefManager(app).getInt("tab_order", 0));
    }
}
