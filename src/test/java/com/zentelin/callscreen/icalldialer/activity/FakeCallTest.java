/*
 * Robolectric tests for the fake-call feature. The setup screen writes the caller's name and
 * number, the delay, ring and talk time, and vibration under PrefManager keys; the call screen
 * reads those keys back, and a hang-up appends to the Paper "recents" list that the setup screen's
 * recents panel shows. idle() advances the main looper by a given time so that delayed tasks, such
 * as the automatic end of the call, fire without real waiting. The music-picker test registers
 * AudioRows under the MediaStore authority and gives the shadow retriever a duration for each
 * track URI, so the picker's length filter can be checked.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.service.CallScheduler;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Fake-call setup, the music picker it opens, and the fake incoming call. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    /**
     * The Robolectric application shared by the screens and by the PrefManager instances the tests
     * build to read saved values.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, which is how
     * timed behaviour is reached in these tests.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Caller info typed on the setup screen is saved, and "Call" starts the fake-call timer service. */
    @Test
    public void callerInfoIsSavedAndCallStartsScheduler() {
        FakeCallActivity a = Robolectric.buildActivity(FakeCallActivity.class).setup().get();
        // Opens the caller-info panel first, so its name and number fields can be filled before
        // saving.
        a.findViewById(R.id.loutCallerInfo).performClick();
        ((EditText) a.findViewById(R.id.edt_name)).setText("Alice");
        ((EditText) a.findViewById(R.id.edt_number)).setText("5551234");
        a.findViewById(R.id.text_save).performClick();
        // A new PrefManager on the same application reads back what the screen saved.
        PrefManager pf = new PrefManager(app);
        assertEquals("Alice", pf.getString("PREF_FC_NAME", null));
        assertEquals("5551234", pf.getString("PREF_FC_NUMBER", null));
        // After saving, the option panel must be visible again.
        assertEquals(View.VISIBLE, a.optionPanel.getVisibility());

        a.findViewById(R.id.text_call).performClick();
        // Call must start the CallScheduler service, taken from the application's started-service
        // queue.
        Intent s = shadowOf(app).getNextStartedService();
        assertNotNull(s);
        assertEquals(CallScheduler.class.getName(), s.getComponent().getClassName());
    }

    /** The schedule panel stores the chosen delay; the settings panel stores ring and talk time and vibration. */
    @Test
    public void scheduleAndSettingsAreSaved() {
        FakeCallActivity a = Robolectric.buildActivity(FakeCallActivity.class).setup().get();
        a.findViewById(R.id.loutSetSchedule).performClick();
        ViewGroup panel = a.schedulePanel;
        // Finds the delay option by the start of its text; if no child matches, thirty stays null
        // and the click throws NullPointerException.
        View thirty = null;
        for (int i = 0; i < panel.getChildCount(); i++) {
            View c = panel.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().toString().startsWith("30 seconds")) thirty = c;
        }
        thirty.performClick();
        PrefManager pf = new PrefManager(app);
        // The chosen delay is stored in milliseconds: 30 seconds is 30000.
        assertEquals(30000, pf.getInt("timer", 0));

        a.findViewById(R.id.loutSettingcallRecent).performClick();
        // vibration is on by default (the fake call vibrates), so the switch shows on
        assertEquals(R.drawable.ic_switchon, shadowOf(((ImageView) a.findViewById(R.id.vibration)).getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.vibration).performClick();
        a.findViewById(R.id.text_setting_save).performClick();
        // No ring or talk time was changed, so the values saved are the panel's own, 30 and 240.
        assertEquals(30, pf.getInt("callTime", 0));
        assertEquals(240, pf.getInt("talkTime", 0));
        // The default passed is true, so a missing key would fail here; only a stored false
        // passes, set by the single vibration toggle.
        assertFalse(pf.getBoolean("vibrate", true));
    }

    /** "Custom ringtone" (audio permission granted) opens the music picker for a result. */
    @Test
    public void customRingtoneOpensMusicPicker() {
        // Grants both audio permissions so that whichever one the screen checks at this SDK level
        // is present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        FakeCallActivity a = Robolectric.buildActivity(FakeCallActivity.class).setup().get();
        a.findViewById(R.id.loutSetRingTone).performClick();
        a.findViewById(R.id.loutCustom).performClick();
        // Half a second of looper time lets a delayed start of the picker run before it is
        // checked.
        idle(500);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(MusicPickerActivity.class.getName(), i.getComponent().getClassName());
    }

    /** The picker lists the device's audio tracks longer than five seconds. */
    @Test
    public void musicPickerListsTracksLongerThanFiveSeconds() throws Exception {
        // Two tracks: song lasts 200000 ms and beep 3000 ms, so only song is longer than five
        // seconds and the expected count is 1.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE});
        rows.addRow(new Object[]{1, "/sdcard/Music/song.mp3", "Song"});
        rows.addRow(new Object[]{2, "/sdcard/Music/beep.mp3", "Beep"});
        // Serves these rows for every query under the MediaStore authority.
        ContentProviderController.of(new AudioRows(rows)).create(MediaStore.AUTHORITY);
        // Durations are keyed by each track's content URI, EXTERNAL_CONTENT_URI plus "/" plus its
        // _ID, so the picker must look tracks up by that URI.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1")),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "200000");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/2")),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        MusicPickerActivity a = Robolectric.buildActivity(MusicPickerActivity.class).setup().get();
        // Polls up to 250 times, about 5 s of sleep, until the empty text shows or items appear;
        // the sleep gives other threads time, and idling runs whatever they posted to the main
        // thread.
        for (int i = 0; i < 250 && a.emptyText.getVisibility() != View.VISIBLE && a.musicAdapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle(10);
        }
        // One more wait and idle, so that any later update lands before the final count.
        Thread.sleep(200);
        idle(10);
        assertEquals(1, a.musicAdapter.getItemCount());
    }

    /** The device's audio table, as MediaStore serves it. */
    public static class AudioRows extends android.content.ContentProvider {
        private final Cursor rows;
        public AudioRows(Cursor rows) { this.rows = rows; }
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same cursor for every query and ignores the projection, selection and order,
         * so only the _ID, DATA and TITLE columns exist.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        /**
         * No type is given, and insert, delete and update change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The fake call shows the saved caller, rings, and ends on its own after callTime. */
    @Test
    public void fakeCallRingsThenEndsAfterCallTime() {
        PrefManager pf = new PrefManager(app);
        pf.setString("PREF_FC_NAME", "Alice");
        pf.setString("PREF_FC_NUMBER", "5551234");
        // With callTime 2, the 4000 ms of looper time below is enough for the screen to finish by
        // itself.
        pf.setInt("callTime", 2);
        // The "ios" screen extra selects the layout whose name and number views are checked below.
        CallSchedulerActivity a = Robolectric.buildActivity(CallSchedulerActivity.class,
                new Intent(app, CallSchedulerActivity.class).putExtra("screen", "ios")).setup().get();
        assertEquals("Alice", ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals("5551234", ((TextView) a.findViewById(R.id.number)).getText().toString());
        assertFalse(a.isFinishing());
        idle(4000);
        assertTrue(a.isFinishing());
        // The last vibration the shadow vibrator recorded must last 1000 ms.
        assertEquals(1000, shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    /** Answering shows the talking layout; hanging up records the call in the fake-call recents, which the setup screen's recents panel lists. */
    @Test
    public void answeredFakeCallIsSavedToRecents() {
        // Only the name is set, since only the name is checked in the stored recents.
        new PrefManager(app).setString("PREF_FC_NAME", "Alice");
        org.robolectric.android.controller.ActivityController<CallSchedulerActivity> c = Robolectric.buildActivity(
                CallSchedulerActivity.class, new Intent(app, CallSchedulerActivity.class).putExtra("screen", "ios")).setup();
        CallSchedulerActivity a = c.get();
        // Accept swaps the ringing layout for the talking layout.
        a.findViewById(R.id.accept).performClick();
        assertEquals(View.VISIBLE, a.acceptedLayout.getVisibility());
        assertEquals(View.GONE, a.ringLayout.getVisibility());
        a.findViewById(R.id.imgHangup).performClick();
        assertTrue(a.isFinishing());
        // Runs the screen through pause, stop and destroy, so anything saved in those steps is
        // written before the store is read.
        c.pause().stop().destroy();
        // Paper must be initialised with a context before book() can read.
        Paper.init(app);
        List<HashMap<String, Object>> recents = Paper.book().read("recents");
        // The newest call is the last element of the stored list.
        assertEquals("Alice", recents.get(recents.size() - 1).get("PREF_FC_NAME"));
        FakeCallActivity f = Robolectric.buildActivity(FakeCallActivity.class).setup().get();
        f.findViewById(R.id.loutFackcallRecent).performClick();
        // The recents panel must show exactly as many rows as the stored list holds.
        assertEquals(recents.size(), ((androidx.recyclerview.widget.RecyclerView) f.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
