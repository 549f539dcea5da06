/*
 * Robolectric tests for the in-call screen and the actions reached from it. Each test adds calls
 * to TelecomRig, opens ParentCallActivity or the contact picker, clicks a control, and checks the
 * text commands that TelecomRig records, such as "answer c1" or "reject c1 true" followed by a
 * reply, or else the resulting alarms, notifications and views. setUp grants the needed
 * permissions, installs HostProvider with Alice Example at 5550100 and binds TelecomRig; tearDown
 * ends every call. open() builds the screen with the extras the call service would pass, then lets
 * TelecomRig settle. clickSheetRow measures and lays out the dialog list by hand so that its rows
 * exist before a click.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.receivers.QuickResponseReminderBroadcastReceiver;
import com.zentelin.callscreen.icalldialer.service.TelecomRig;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class InCallScreenTest {
    private Application app;
    private HostProvider host;
    /**
     * Bound again in each setUp; its commands list is what most assertions search.
     */
    private TelecomRig telecom;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        host = HostProvider.install();
        // The contact whose name the notification and caller-panel tests expect for 5550100.
        host.addContact("Alice Example", "5550100", false);
        telecom = TelecomRig.bind();
    }

    @After
    public void tearDown() throws Exception {
        // Ends every call TelecomRig holds, so no call stays up after a test.
        telecom.endAll();
    }

    /** The call screen as CallService opens it for the calls Telecom reports. */
    private ParentCallActivity open() throws Exception {
        // Uses the same extras for every test; which calls exist comes only from what the test
        // added to TelecomRig beforehand.
        Intent i = new Intent(app, ParentCallActivity.class).putExtra("isNew", true).putExtra("incomingNumber", "5550100");
        ParentCallActivity a = Robolectric.buildActivity(ParentCallActivity.class, i).setup().get();
        // Lets the screen catch up with the calls already reported before the test clicks
        // anything.
        TelecomRig.settle(10);
        return a;
    }

    private static void clickSheetRow(ParentCallActivity a, int n) {
        // A RecyclerView creates no view holders until it is measured and laid out, so the list is
        // sized to 720 wide and at most 1280 tall first.
        RecyclerView list = a.dialog.findViewById(R.id.manageCallList);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and then
        // this line throws.
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        // The click goes to the row's txtMessage view, not to the row itself.
        row.findViewById(R.id.txtMessage).performClick();
    }

    /** With answer/decline button icons chosen, the ringing screen's buttons answer and decline the call. */
    @Test
    public void incomingButtonsAnswerAndDecline() throws Exception {
        // Icon preferences are committed synchronously before open(), so the screen can read them
        // when it is created.
        app.getSharedPreferences("myprefs", 0).edit().putString("ansicon", "file:///ans.png").putString("reicon", "file:///rej.png").commit();
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        ParentCallActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttons_layout).getVisibility());
        a.findViewById(R.id.layAns1).performClick();
        assertTrue(telecom.commands.toString(), telecom.commands.contains("answer c1"));
        a.findViewById(R.id.layHangUp1).performClick();
        // A reject with false and null declines the call without a text message.
        assertTrue(telecom.commands.toString(), telecom.commands.contains("reject c1 false null"));
        // a second call rings during the active one: "End and accept" ends the active call and answers the new one
        telecom.update(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, System.currentTimeMillis()));
        telecom.add(TelecomRig.call("c2", "5550199", Call.STATE_RINGING, 0));
        a.findViewById(R.id.rl_end_accept).performClick();
        // Both commands must be recorded: c1 is disconnected and c2 is answered.
        assertTrue(telecom.commands.toString(), telecom.commands.contains("disconnect c1") && telecom.commands.contains("answer c2"));
    }

    /** "Message" on the incoming screen lists the quick replies; tapping one rejects the call with that text. */
    @Test
    public void quickReplyRejectsWithText() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        ParentCallActivity a = open();
        a.findViewById(R.id.loutMessage).performClick();
        // The sheet is expected to list four quick replies; row 0 carries R.string.response1.
        assertEquals(4, ((RecyclerView) a.dialog.findViewById(R.id.manageCallList)).getAdapter().getItemCount());
        clickSheetRow(a, 0);
        assertTrue(telecom.commands.toString(),
                telecom.commands.contains("reject c1 true " + app.getString(R.string.response1)));
    }

    /** "Remind me" schedules the reminder alarm, keeps the number for its buttons and rejects the call. */
    @Test
    public void remindMeSchedulesReminderAndRejects() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_RINGING, 0));
        ParentCallActivity a = open();
        assertTrue("Remind me shown in slider mode", a.findViewById(R.id.loutRemindMe).isShown());
        a.findViewById(R.id.loutRemindMe).performClick();
        // Picks row 0 of the sheet that Remind me opens.
        clickSheetRow(a, 0);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The reminder must use an elapsed-realtime alarm that wakes the device.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The alarm's PendingIntent must target QuickResponseReminderBroadcastReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(QuickResponseReminderBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        // The caller's number is kept under the "number" preference key.
        assertEquals("5550100", PreferenceManager.Companion.getInstance(app).getString("number"));
        assertTrue(telecom.commands.toString(), telecom.commands.contains("reject c1 false null"));
    }

    /** On an active call, hold, speaker, add call and end reach Telecom / the contact picker. */
    @Test
    public void inCallControlsHoldSpeakerAddAndEnd() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, System.currentTimeMillis()));
        // An active call is expected to start the call screen itself; that started intent is
        // reused so the activity gets the same extras.
        Intent started = shadowOf(app).getNextStartedActivity();
        ParentCallActivity a = Robolectric.buildActivity(ParentCallActivity.class, started).setup().get();
        TelecomRig.settle(10);
        a.findViewById(R.id.button_hold).performClick();
        assertTrue(telecom.commands.toString(), telecom.commands.contains("hold c1"));
        a.findViewById(R.id.ll_audio).performClick();
        // Route 8 is CallAudioState.ROUTE_SPEAKER, so the audio button switches to the speaker.
        assertTrue(telecom.commands.toString(), telecom.commands.contains("route 8"));
        a.findViewById(R.id.ll_add_call).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Select_Contact_Activity.class.getName(), pick.getComponent().getClassName());
        // The picker opened by Add call carries is_new_call set to true.
        assertTrue(pick.getBooleanExtra("is_new_call", false));
        a.findViewById(R.id.imgHangup).performClick();
        assertTrue(telecom.commands.toString(), telecom.commands.contains("disconnect c1"));
    }

    /** Add call: a contact picked with no call up dials nothing; picked with two calls up, it is dialled once. */
    @Test
    public void addCallPickDialsTheContactOnce() throws Exception {
        // Registers and enables a SIM call-provider account before any pick, so the picker has an
        // account to dial with.
        android.telecom.TelecomManager tm = (android.telecom.TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        android.telecom.PhoneAccountHandle sim = new android.telecom.PhoneAccountHandle(new android.content.ComponentName("com.android.phone", "Tel"), "sim1");
        tm.registerPhoneAccount(android.telecom.PhoneAccount.builder(sim, "SIM 1").setAddress(android.net.Uri.parse("tel:5550000"))
                .setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        shadowOf(tm).enablePhoneAccount(sim, true);
        Intent i = new Intent(app, Select_Contact_Activity.class).putExtra("is_new_call", true);
        Select_Contact_Activity empty = Robolectric.buildActivity(Select_Contact_Activity.class, i).setup().get();
        // Waits on contactsLoaded, not on a non-empty list, so the pick happens only after loading
        // has finished.
        assertTrue(CatalogueScreensTest.waitFor(() -> empty.contactsLoaded));
        // With no call up, picking row 0 must place no outgoing call.
        empty.onDialogDismissed(0);
        assertEquals(0, shadowOf(tm).getAllOutgoingCalls().size());
        // One active call and one held call, so two calls are up for the second picker.
        telecom.add(TelecomRig.call("c1", "5550101", Call.STATE_ACTIVE, System.currentTimeMillis()));
        telecom.add(TelecomRig.call("c2", "5550102", Call.STATE_HOLDING, System.currentTimeMillis()));
        Select_Contact_Activity picker = Robolectric.buildActivity(Select_Contact_Activity.class, i).setup().get();
        assertTrue(CatalogueScreensTest.waitFor(() -> picker.contactsLoaded));
        picker.onDialogDismissed(0);
        assertEquals(1, shadowOf(tm).getAllOutgoingCalls().size());
        // The single dialled address is the picked contact's number, 5550100, not the number of
        // either call that is up.
        assertEquals("5550100", shadowOf(tm).getOnlyOutgoingCall().address.getSchemeSpecificPart());
    }

    /** During a call the ongoing notification 4243 names the caller; leaving the screen posts the return-to-call notification 4141. */
    @Test
    public void ongoingAndReturnToCallNotifications() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, System.currentTimeMillis()));
        ParentCallActivity a = open();
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification ongoing = shadowOf(nm).getNotification(4243);
        assertNotNull(ongoing);
        assertEquals("Alice Example", ongoing.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals("Hang Up", ongoing.actions[0].title.toString());
        // The Hang Up action's saved intent is passed by hand to the service's onStartCommand,
        // which must disconnect c1.
        telecom.service.onStartCommand(shadowOf(ongoing.actions[0].actionIntent).getSavedIntent(), 0, 1);
        assertTrue(telecom.commands.toString(), telecom.commands.contains("disconnect c1"));
        // Leaving the screen while the call is up posts 4141, whose content intent reopens
        // ParentCallActivity.
        a.onBackPressed();
        android.app.Notification back = shadowOf(nm).getNotification(4141);
        assertNotNull(back);
        assertEquals(ParentCallActivity.class.getName(), shadowOf(back.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** With one call active and one held, swap resumes the held call and merge joins them. */
    @Test
    public void swapAndMergeTwoCalls() throws Exception {
        // c1 is held and c2 is active and conferenceable with c1: swap must unhold c1, and merge
        // must conference c2 with c1.
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_HOLDING, System.currentTimeMillis()));
        telecom.add(TelecomRig.conferenceableWith(
                TelecomRig.call("c2", "5550199", Call.STATE_ACTIVE, System.currentTimeMillis()), "c1"));
        ParentCallActivity a = open();
        a.findViewById(R.id.button_swap).performClick();
        assertTrue(telecom.commands.toString(), telecom.commands.contains("unhold c1"));
        a.findViewById(R.id.ll_merge).performClick();
        assertTrue(telecom.commands.toString(), telecom.commands.contains("conference c2 c1"));
    }

    /** The conference (i) button lists the conference's participants. */
    @Test
    public void conferenceSheetListsParticipants() throws Exception {
        telecom.add(TelecomRig.call("p1", "5550100", Call.STATE_ACTIVE, System.currentTimeMillis()));
        telecom.add(TelecomRig.call("p2", "5550199", Call.STATE_ACTIVE, System.currentTimeMillis()));
        // The conference call has no number and two children, p1 and p2; the sheet lists those
        // two.
        telecom.add(TelecomRig.call("conf", null, Call.STATE_ACTIVE, System.currentTimeMillis(), "p1", "p2"));
        ParentCallActivity a = open();
        a.findViewById(R.id.conference_call_info).performClick();
        RecyclerView list = a.dialog.findViewById(R.id.manageCallList);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The info button opens the caller panel; favourite and block act on the caller. */
    @Test
    public void callerPanelFavouriteAndBlock() throws Exception {
        telecom.add(TelecomRig.call("c1", "5550100", Call.STATE_ACTIVE, System.currentTimeMillis()));
        ParentCallActivity a = open();
        a.findViewById(R.id.btn_info).performClick();
        assertEquals(View.VISIBLE, a.callerFullLayout.getVisibility());
        assertEquals("Alice Example", ((TextView) a.findViewById(R.id.contactname)).getText().toString());
        // Favouriting the caller flips the button's label to the remove-from-favourites text.
        a.favouriteButton.performClick();
        assertEquals(a.getString(R.string.remove_from_favourites), a.favouriteButton.getText().toString());
        a.blockButton.performClick();
        // Lets TelecomRig settle before the block button's label is read.
        TelecomRig.settle(10);
        assertEquals(a.getString(R.string.unblogthiscaller), a.blockButton.getText().toString());
    }
}
