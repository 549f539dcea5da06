/*
 * Calls the three call-related receivers' onReceive directly with hand-built intents and checks
 * what each leaves behind: posted notifications, a stored preference, or commands recorded by
 * TelecomRig. setUp grants contact permissions and installs HostProvider with one contact, whose
 * number 5550100 the tests use so the reminder can resolve a name.
 */
package com.zentelin.callscreen.icalldialer.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;

import androidx.core.app.NotificationCompat;

import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.service.NotificationHandlerService;
import com.zentelin.callscreen.icalldialer.service.TelecomRig;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallReceiversTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Contact reads are permission-checked, so the reminder could not look up the caller's
        // name without these grants.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        // Seeds "Alice Example" at 5550100, the number the reminder test sends, so the title can
        // carry her name.
        HostProvider.install().addContact("Alice Example", "5550100", false);
    }

    /** A missed-call reminder posts notification 4245 naming the contact, with CALL and MESSAGE buttons, and keeps the number. */
    @Test
    public void reminderPostsCallReminderNotification() {
        // The intent needs only the reminderNumber extra; no action is set.
        new ReminderBroadcastReceiver().onReceive(app, new Intent().putExtra("reminderNumber", "5550100"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(4245);
        assertNotNull(n);
        assertEquals("Call Reminder For \u2981 Alice Example", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("CALL", n.actions[0].title.toString());
        assertEquals(NotificationHandlerService.class.getName(),
                shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("MESSAGE", n.actions[1].title.toString());
        // The receiver also stores the reminder's number in PreferenceManager under "number".
        assertEquals("5550100", PreferenceManager.Companion.getInstance(app).getString("number"));
    }

    /** The accept and decline broadcasts answer and reject the ringing call. */
    @Test
    public void acceptAndDeclineBroadcastsAnswerAndReject() throws Exception {
        TelecomRig telecom = TelecomRig.bind();
        // A ringing call gives the receiver something to answer or decline.
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        new CallActionReceiver().onReceive(app, new Intent("com.dialer.contapps.action.ACCEPT_CALL"));
        // Passing the recorded commands as the failure message shows what was sent when the
        // expected one is absent.
        assertTrue(telecom.commands.toString(), telecom.commands.contains("answer c1"));
        new CallActionReceiver().onReceive(app, new Intent("com.dialer.contapps.action.DECLINE_CALL"));
        // Matches Call.reject(false, null): the call is rejected without a text message.
        assertTrue(telecom.commands.toString(), telecom.commands.contains("reject c1 false null"));
        // Ends the rig's calls so later tests do not start with a live call.
        telecom.endAll();
    }

    /** The alarm's broadcast re-posts the reminder notification under its id. */
    @Test
    public void quickResponseReminderPostsTheNotificationItCarries() {
        Notification n = new NotificationCompat.Builder(app, "quick")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Call Reminder For 555").build();
        // The receiver takes both the id and the Notification itself from extras and posts it
        // unchanged under that id.
        Intent i = new Intent().putExtra("notification-id", 77).putExtra("notification", n);
        new QuickResponseReminderBroadcastReceiver().onReceive(app, i);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(77);
        assertNotNull(posted);
        assertEquals("Call Reminder For 555", posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
