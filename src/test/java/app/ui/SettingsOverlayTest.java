/*
 * Checks the promoted-apps list of the settings overlay against a local catalogue server that
 * serves the files under stubs/catalogue. Its URL is passed to the app through a system property,
 * and ApiClient.retrofit is cleared on both sides of the test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import java.io.File;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings overlay lists the catalogue's "Topfree" apps, and a tap opens the app's page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsOverlayTest {
    private final MainRig rig = new MainRig();
    private CatalogueServer server;

    @Before
    public void setUp() throws Exception {
        server = CatalogueServer.start(new File("stubs/catalogue"));
        System.setProperty("app.catalogue.url", server.url());
        ApiClient.retrofit = null;
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.retrofit = null;
        rig.done();
    }

    @Test
    public void settingsListsPromotedAppsAndOpensTheirPage() {
        // Storing 5 under tab_order before launch makes the activity start on the settings
        // overlay.
        new PrefManager(rig.app).setInt("tab_order", 5);
        MainActivity a = rig.main();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The list fills only after a network round trip, so the test waits in rounds, up to 100,
        // until a child appears.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) MainRig.awaitLoader();
        String shown = MainRig.texts(list);
        assertTrue(shown, shown.contains("Sample Notes"));
        // Tapping the first card must start a view intent for the store page of that app's package
        // id.
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent open = rig.next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", open.getDataString());
    }
}
