/*
 * Drives the in-call service through TelecomRig: each test adds a call or updates its state, or
 * sends the service the notification's PICK, SPEAKER or REJECT actions. It then checks
 * notification 4242, the activities started, and the commands the rig recorded. setUp grants
 * contact, call-log, phone-state and call permissions, seeds "Alice Example" at 5550100 so the
 * screens can show a name, and binds a fresh rig; tearDown ends all calls so none carries into the
 * next test.
 */
package com.zentelin.callscreen.icalldialer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.host.HostProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private Application app;
    private NotificationManager nm;
    private TelecomRig telecom;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Name lookup on the call screens and the after-call screen reads contacts, so these
        // grants come before any call is added.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        HostProvider.install().addContact("Alice Example", "5550100", false);
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        telecom = TelecomRig.bind();
    }

    @After
    public void tearDown() throws Exception {
        telecom.endAll();
    }

    /** A ringing call posts the incoming notification 4242, whose full-screen intent opens the call screen with the caller's name. */
    @Test
    public void ringingCallOpensIncomingScreenWithCaller() throws Exception {
        // Chooses gradient 13 before the call, so the call screen reads it on setup.
        com.zentelin.callscreen.icalldialer.utils.PreferenceManager.Companion.getInstance(app).putInt("sel_gredient", 13);
        // Adding a ringing call is enough for the service to post the incoming notification; no
        // other call is needed.
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        Notification n = shadowOf(nm).getNotification(4242);
        assertNotNull(n);
        Intent open = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals(ParentCallActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5550100", open.getStringExtra("number"));
        ParentCallActivity a = Robolectric.buildActivity(ParentCallActivity.class, open).setup().get();
        // The caller's name is looked up off the main thread, so the test waits for it before
        // reading the views.
        TelecomRig.settle(20);
        assertEquals(View.VISIBLE, a.incomingCallView.container.getVisibility());
        assertEquals("Alice Example", ((TextView) a.findViewById(R.id.tv_contactName)).getText().toString());
        // the name is drawn in the gradient chosen on the caller-style screen (any of its 16 tiles)
        assertEquals(a.charcoalGradient[0], ((TextView) a.findViewById(R.id.tv_contactName)).getCurrentTextColor());
        assertNotNull(((TextView) a.findViewById(R.id.tv_contactName)).getPaint().getShader());
    }

    /** A call that is already under way (here one being dialled) opens the call screen at once. */
    @Test
    public void outgoingCallOpensCallScreenDirectly() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_DIALING, 0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ParentCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5550100", started.getStringExtra("incomingNumber"));
        // The dialling call is passed as a new call, and no incoming notification 4242 is posted
        // for it.
        assertTrue(started.getBooleanExtra("isNew", false));
        assertNull(shadowOf(nm).getNotification(4242));
    }

    /** The notification's answer and speaker buttons answer the call on the earpiece, then switch to the speaker; end hangs it up. */
    @Test
    public void notificationButtonsAnswerRouteAndEnd() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        // The service's start command with action PICK stands for the notification's answer
        // button.
        telecom.service.onStartCommand(new Intent("PICK"), 0, 1);
        assertTrue(telecom.commands.contains("answer c1"));
        assertTrue(telecom.commands.contains("route " + CallAudioState.ROUTE_EARPIECE));
        // Connected two hours ago (7,200,000 ms), so the after-call duration must start "02:00:".
        long connected = System.currentTimeMillis() - 7200000;
        telecom.update(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, connected));
        telecom.service.onStartCommand(new Intent("SPEAKER"), 0, 2);
        assertTrue(telecom.commands.contains("route " + CallAudioState.ROUTE_SPEAKER));
        TelecomRig.settle(4); // call screens left by earlier tests look the caller up on worker threads that set currentCall
        shadowOf(app).clearNextStartedActivities();
        telecom.service.onStartCommand(new Intent("REJECT"), 0, 3);
        assertTrue(telecom.commands.contains("disconnect c1"));
        // The disconnect is only seen once the call's state is updated to DISCONNECTED; the REJECT
        // command alone does not end it.
        telecom.update(TelecomRig.call("c1", "5550100", Call.STATE_DISCONNECTED, connected));
        TelecomRig.idle(600);
        Intent after = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_Callinfo_Dailog.class.getName(), after.getComponent().getClassName());
        // A second start would mean the after-call screen opened twice for one call.
        assertNull("one after-call screen", shadowOf(app).getNextStartedActivity());
        Activity_Callinfo_Dailog screen = Robolectric.buildActivity(Activity_Callinfo_Dailog.class, after).setup().get();
        TelecomRig.settle(10);
        assertTrue(screen.durationText.getText().toString().startsWith("02:00:"));
    }

    /** When an answered call ends, the after-call screen opens 510 ms later showing who it was. */
    @Test
    public void endedCallOpensAfterCallScreen() throws Exception {
        // Connected 30 s ago, so the call counts as answered when it ends.
        long connected = System.currentTimeMillis() - 30000;
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, connected));
        shadowOf(app).clearNextStartedActivities();
        telecom.update(TelecomRig.call("c1", "5550100", Call.STATE_DISCONNECTED, connected));
        // Nothing may start within the first 400 ms; the screen appears once another 100 ms has
        // passed.
        TelecomRig.idle(400);
        assertNull(shadowOf(app).getNextStartedActivity());
        TelecomRig.idle(100);
        Intent after = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_Callinfo_Dailog.class.getName(), after.getComponent().getClassName());
        assertEquals("5550100", after.getStringExtra("number"));
        // The state extra is 2 for a call that was active before it ended; a call that only rang
        // gets 3 below.
        assertEquals(2, after.getIntExtra("state", 0));
        Activity_Callinfo_Dailog screen = Robolectric.buildActivity(Activity_Callinfo_Dailog.class, after).setup().get();
        TelecomRig.settle(10);
        assertEquals("Alice Example", screen.nameText.getText().toString());
        assertEquals("5550100", screen.numberText.getText().toString());
    }

    /** A call that rang out unanswered ends on the after-call screen as missed. */
    @Test
    public void unansweredCallEndsAsMissed() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        shadowOf(app).clearNextStartedActivities();
        telecom.update(TelecomRig.call("c1", "5550100", Call.STATE_DISCONNECTED, 0));
        TelecomRig.idle(600);
        Intent after = shadowOf(app).getNextStartedActivity();
        // Connected time 0 and the ringing state before disconnect make this a missed call.
        assertEquals(3, after.getIntExtra("state", 0));
        Activity_Callinfo_Dailog screen = Robolectric.buildActivity(Activity_Callinfo_Dailog.class, after).setup().get();
        TelecomRig.settle(10);
        assertEquals(app.getString(R.string.missed), screen.durationText.getText().toString());
    }
}
