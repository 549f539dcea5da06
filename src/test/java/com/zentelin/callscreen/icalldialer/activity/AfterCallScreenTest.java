/*
 * Drives the after-call screen, Activity_Callinfo_Dailog, as the default dialer with contact and
 * phone permissions granted. Results are read from the application's started-activity queue and
 * from the blocked table in the HostProvider database. Each test opens the screen through open(),
 * which passes the number 5550100 and a state of 2.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.telecom.TelecomManager;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.host.HostProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AfterCallScreenTest {
    private Application app;
    private HostProvider host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        // closeBlocksTheNumber counts its rows through host.db, so the provider must be installed
        // here, before any screen is opened.
        host = HostProvider.install();
    }

    private Activity_Callinfo_Dailog open() {
        Intent i = new Intent(app, Activity_Callinfo_Dailog.class).putExtra("number", "5550100").putExtra("state", 2);
        return Robolectric.buildActivity(Activity_Callinfo_Dailog.class, i).setup().get();
    }

    /** The after-call screen's call-back button dials the number again through SIM selection, its SMS button opens a message to it. */
    @Test
    public void callBackAndMessage() {
        Activity_Callinfo_Dailog a = open();
        a.findViewById(R.id.imgCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("5550100", call.getStringExtra("num"));
        // With the state of 2 passed by open(), the call-back intent is expected to carry the type
        // "miss".
        assertEquals("miss", call.getStringExtra("type"));
        // Runs main-thread work queued by the first screen for 200 ms before a second instance is
        // opened for the SMS button.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        a = open();
        a.findViewById(R.id.imgMsg).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS intent addresses the number through an smsto: URI rather than through an extra.
        assertEquals("smsto:5550100", sms.getData().toString());
    }

    /** The close X adds the number to the blocklist and closes the screen. */
    @Test
    public void closeBlocksTheNumber() {
        Activity_Callinfo_Dailog a = open();
        a.findViewById(R.id.imgClose).performClick();
        // Counts rows whose original_number equals the number passed by open(); exactly one means
        // a single block entry, neither none nor a duplicate.
        assertEquals(1, DatabaseUtils.queryNumEntries(host.db, "blocked", "original_number=?", new String[]{"5550100"}));
        assertTrue(a.isFinishing());
    }
}
