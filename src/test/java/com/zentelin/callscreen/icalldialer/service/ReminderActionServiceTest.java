/*
 * Robolectric tests that start NotificationHandlerService with the reminder's call-back and
 * message actions. setUp posts one notification with id 4245 and initialises PreferenceManager.
 * Each test then stores a "number" preference and starts the service through start. It checks
 * which activity the service launched and whether the notification list went from one entry to
 * empty.
 */
package com.zentelin.callscreen.icalldialer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import androidx.core.app.NotificationCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderActionServiceTest {
    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One live notification lets each test tell whether the action cancelled it:
        // getAllNotifications goes from size 1 to empty.
        nm.notify(4245, new NotificationCompat.Builder(app, "r").setSmallIcon(android.R.drawable.ic_menu_call).build());
        PreferenceManager.Companion.init(app);
    }

    private void start(String action) {
        // Each call builds a new service instance, runs onCreate, then onStartCommand with flags 0
        // and start id 1; the assertions read the effects straight afterwards.
        Robolectric.buildService(NotificationHandlerService.class, new Intent(action)).create().startCommand(0, 1);
    }

    /** The reminder's CALL button calls the stored number back through SIM selection and clears the reminder. */
    @Test
    public void callbackOpensSimSelectionForStoredNumber() {
        PreferenceManager.Companion.getInstance(app).putString("number", "5550100");
        start("com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER");
        // getNextStartedActivity removes and returns the next queued launch intent, or null if
        // none was started (the case checked in the second test).
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), i.getComponent().getClassName());
        assertEquals("5550100", i.getStringExtra("num"));
        // The "checksim" extra must be true for the launch through the SIM selection dialog.
        assertTrue(i.getBooleanExtra("checksim", false));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    /** The MESSAGE button opens an SMS to the stored number; with no stored number CALL does nothing. */
    @Test
    public void messageOpensSmsAndEmptyNumberIsIgnored() {
        // An empty string counts as no stored number: no activity is started and the notification
        // is left in place.
        PreferenceManager.Companion.getInstance(app).putString("number", "");
        start("com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // The notification is still posted here, so emptiness at the end proves the MESSAGE action
        // itself cleared it.
        PreferenceManager.Companion.getInstance(app).putString("number", "5550100");
        start("com.zentelin.callscreen.icalldialer.action.MESSAGE_REMINDER");
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS target is built as an "sms:" URI from the stored number, e.g. "5550100" gives
        // "sms:5550100".
        assertEquals("sms:5550100", sms.getData().toString());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
