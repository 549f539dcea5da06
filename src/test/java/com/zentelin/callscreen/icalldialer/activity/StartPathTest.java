/*
 * Walks the first-run screens under Robolectric with MainRig, which supplies the application and
 * whose done() runs after each test. Each test starts one activity with an explicit intent, lets
 * MainRig.idle run queued work, then compares rig.nextScreen with the class name of the screen it
 * expects next, or reads preferences through PrefManager. The first test serves the app config
 * from a local CatalogueServer built from stubs/catalogue and points the app at it through the
 * app.config.url system property; its finally block clears the property and stops the server so
 * neither outlives the test.
 */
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import app.ui.MainRig;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start path: splash → language → guide → main, then MainActivity's settings tab. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private final MainRig rig = new MainRig();
    /**
     * The app comes from the rig, so the activities and every PrefManager here share one
     * application.
     */
    private final Application app = rig.app;

    @After
    public void tearDown() {
        rig.done();
    }

    private <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
        MainRig.idle();
        return a;
    }

    /** First run: the splash opens the language choice and stores the app config, whose prices the old paywall shows. */
    @Test
    public void splashOnFirstRunRoutesToLanguageAndStoresAppConfig() throws Exception {
        CatalogueServer server = CatalogueServer.start(new File("stubs/catalogue"));
        // Set before the splash starts so it fetches from the local server.
        System.setProperty("app.config.url", server.url() + "app_info");
        try {
            SplashActivity splash = start(SplashActivity.class);
            assertEquals(LanguageActivity.class.getName(), rig.nextScreen());
            assertTrue(splash.isFinishing());
            PrefManager pm = new PrefManager(app);
            // The config is stored asynchronously; this polls up to 50 times every 100 ms, about 5
            // s, until year is non-zero, idling each time so posted callbacks run.
            for (int i = 0; i < 50 && pm.getInt("year") == 0; i++) { Thread.sleep(100); MainRig.idle(); }
            assertEquals("YOUR_APP_OPEN_AD_UNIT_ID", pm.getString("appopen"));
            PurchaseActivity p = start(PurchaseActivity.class);
            // The paywall shows prices from the stored config, so these texts come from the stub
            // data.
            assertEquals("₹699", ((TextView) p.findViewById(R.id.txt_year)).getText().toString());
            assertEquals("₹1499/One-Time Purchase", ((TextView) p.findViewById(R.id.txt_one_time)).getText().toString());
        } finally {
            System.clearProperty("app.config.url");
            server.stop();
        }
    }

    @Test
    public void splashForReturningUserGoesStraightToMain() {
        // A stored openguid makes the splash skip the language and guide screens.
        new PrefManager(app).setBoolean("openguid", true);
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), rig.nextScreen());
    }

    @Test
    public void languageContinueSavesChoiceAndOpensGuide() {
        LanguageActivity a = start(LanguageActivity.class);
        a.findViewById(R.id.btncointinue).performClick();
        // Continuing without tapping a language stores en.
        assertEquals("en", new PrefManager(app).getString("key_prefs_lang"));
        assertEquals(GuideActivity.class.getName(), rig.nextScreen());
    }

    @Test
    public void guideNextThroughLastPageOpensMainOnceDefaultDialer() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        GuideActivity a = start(GuideActivity.class);
        // Opening the guide alone already sets openguid.
        assertTrue(new PrefManager(app).getBoolean("openguid"));
        // Three next clicks move from page 0 to page 3, the last; as default dialer the step
        // onward opens main.
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.info_next).performClick();
            MainRig.idle();
        }
        assertEquals(3, a.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(), rig.nextScreen());
    }

    /** The checklist page: "Let's go" asks for the dialer role (100), then, as dialer, for the permissions (101). */
    @Test
    public void guideLetsGoRequestsDialerRoleThenPermissions() {
        // Makes the dialer role available to the screen in Robolectric's RoleManager.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        GuideActivity a = start(GuideActivity.class);
        // Skip jumps straight to the checklist page, index 3.
        a.findViewById(R.id.info_skip).performClick();
        MainRig.idle();
        // The guide's pager holds its pages in an inner RecyclerView at child 0, so the page view
        // is taken from its holder.
        View page = ((RecyclerView) a.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView;
        page.findViewById(R.id.btn_lets_go).performClick();
        ShadowActivity.IntentForResult role = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.getAction());
        assertEquals(100, role.requestCode);
        // Once the app is the default dialer, the same button requests permissions instead of the
        // role.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        page.findViewById(R.id.btn_lets_go).performClick();
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_CALL_LOG));
    }

    @Test
    public void settingsTabShowsRows() {
        MainActivity a = rig.granted().main();
        MainRig.tab(a, R.id.img_settings);
        assertTrue(a.findViewById(R.id.lin_general).isShown());
        // Opening the settings tab also stores tab_order 5.
        assertEquals(5, new PrefManager(app).getInt("tab_order", 0));
    }
}
