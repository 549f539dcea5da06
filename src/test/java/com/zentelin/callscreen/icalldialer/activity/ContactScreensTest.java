/*
 * Robolectric tests that drive the contact detail, most-contacted, call log, call-history detail
 * and contact picker screens against contacts and calls added through HostProvider. Each test
 * checks the outcome in HostProvider's database, in started or result intents, or in adapter
 * counts. setUp grants the contact, call-log, call and phone-state permissions before
 * HostProvider.install(), so every screen built afterwards starts with them granted; one test
 * revokes WRITE_CONTACTS again to reach the picker's permission path. Loads that finish later are
 * awaited with CatalogueScreensTest.waitFor. The picker's behaviour also depends on the static
 * Utils.fromSpeed and Utils.fromFav flags, which are set before the activity is built.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.database.DatabaseUtils;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.ViewGroup;

import app.calllog.HistoryTask;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Contact detail, call log, most contacted and the contact picker, over the stand-in contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    /**
     * Assigned anew by setUp before each test; tests add contacts and calls through it and query
     * its db field to check what the screens wrote.
     */
    private HostProvider host;
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Granted before install and before any activity is built, so each screen sees the
        // permissions already present when it is created.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        host = HostProvider.install();
    }

    /**
     * Builds the contact detail screen and runs it through setup(), which creates, starts and
     * resumes it, for a fixed Ann / 5551234 contact with the given id.
     */
    private Activity_Contact_Detail detail(long id) {
        // The id is narrowed to int for the "contectId" extra, so a long id above
        // Integer.MAX_VALUE would wrap to a different value.
        Intent i = new Intent(ctx, Activity_Contact_Detail.class)
                .putExtra("contactname", "Ann").putExtra("contactnumber", "5551234").putExtra("contectId", (int) id);
        return Robolectric.buildActivity(Activity_Contact_Detail.class, i).setup().get();
    }

    /** The favourite button stars the contact and tells the favourites list to refresh; Edit opens the editor on that contact. */
    @Test
    public void contactDetailTogglesFavourite() {
        long id = host.addContact("Ann", "5551234", false);
        Activity_Contact_Detail a = detail(id);
        a.findViewById(R.id.text_edit_contact).performClick();
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id), Shadows.shadowOf(a).getNextStartedActivity().getData());
        a.findViewById(R.id.addFavourite).performClick();
        // Runs pending main-looper tasks, so any work the click posted has finished before the
        // database and the broadcasts are read.
        ShadowLooper.idleMainLooper();
        // The contacts table marks a favourite with starred = 1, keyed by the contact's _id.
        assertEquals(1, DatabaseUtils.longForQuery(host.db, "SELECT starred FROM contacts WHERE _id=?", new String[]{"" + id}));
        // Only the most recent broadcast is checked, so broadcasts sent earlier during setup do
        // not affect the result.
        assertEquals("CallCheck", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                .get(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());
    }

    /** Most contacted counts calls per number. */
    @Test
    public void mostContactedCountsCalls() {
        long now = System.currentTimeMillis();
        // Three outgoing calls to 5551234, one second apart, plus one incoming call from 5559999
        // give two distinct numbers, with a count of 3 for 5551234.
        for (int k = 0; k < 3; k++) host.addCall("5551234", CallLog.Calls.OUTGOING_TYPE, now - k * 1000, 10);
        host.addCall("5559999", CallLog.Calls.INCOMING_TYPE, now, 10);
        MostContactedActivity a = Robolectric.buildActivity(MostContactedActivity.class).setup().get();
        assertEquals(2, a.adapter.a());
        assertEquals(3L, a.adapter.callCounts.get("5551234"));
    }

    /** The full call log lists every call, and the missed ones apart. */
    @Test
    public void callLogListsAllAndMissed() throws Exception {
        long now = System.currentTimeMillis();
        // One missed call from a minute ago and one 30-second incoming call now: the full list
        // must hold both, and the missed list only the first.
        host.addCall("5559999", CallLog.Calls.MISSED_TYPE, now - 60_000, 0);
        host.addCall("5551234", CallLog.Calls.INCOMING_TYPE, now, 30);
        CallLogActivity a = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        // Polls until allAdapter is set; reading the counts before that would dereference null.
        assertTrue(CatalogueScreensTest.waitFor(() -> a.allAdapter != null));
        assertEquals(2, a.allAdapter.getItemCount());
        assertEquals(1, a.missedAdapter.getItemCount());
    }

    /** Opened from speed dial, the picker returns the picked contact's number. */
    @Test
    public void pickerReturnsNumberForSpeedDial() throws Exception {
        long id = host.addContact("Ann", "5551234", false);
        // Set before the picker is built so that it starts in the speed-dial mode; the final
        // assertion expects the picker to have cleared the flag again.
        Utils.fromSpeed = true;
        Select_Contact_Activity a = Robolectric.buildActivity(Select_Contact_Activity.class).setup().get();
        assertTrue(CatalogueScreensTest.waitFor(() -> !a.contacts.isEmpty()));
        // Triggers the dialog-dismiss callback with position 0, which is the only contact here, as
        // the pick.
        a.onDialogDismissed(0);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertEquals("5551234", Shadows.shadowOf(a).getResultIntent().getStringExtra("number"));
        assertFalse(Utils.fromSpeed);
    }

    /** Backed out of without a pick, the picker clears its caller flag and its refresh receiver. */
    @Test
    public void pickerLeftWithoutPickClearsFlagAndReceiver() {
        // Raised before building so the picker starts in the favourites mode; leaving without a
        // pick must reset it.
        Utils.fromFav = true;
        org.robolectric.android.controller.ActivityController<Select_Contact_Activity> c = Robolectric.buildActivity(Select_Contact_Activity.class).setup();
        c.get().onBackPressed();
        // destroy() runs the rest of the lifecycle, so the checks below see the state after the
        // full teardown.
        c.destroy();
        assertFalse(Utils.fromFav);
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Compares by identity against the picker's own receiver instance, so no registered
            // receiver may be that exact object.
            assertFalse(w.broadcastReceiver == c.get().contactSimReceiver);
        }
    }

    /** Without the contacts permission the picker asks for it, and lists the contacts once it is granted. */
    @Test
    public void pickerListsContactsOncePermissionGranted() throws Exception {
        host.addContact("Ann", "5551234", false);
        // Revokes only WRITE_CONTACTS; READ_CONTACTS stays granted from setUp.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        Select_Contact_Activity a = Robolectric.buildActivity(Select_Contact_Activity.class).setup().get();
        a.findViewById(R.id.nocontactpermission).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = Shadows.shadowOf(a).getNextStartedActivityForResult();
        // The permission screen is started for a result with request code 101, and receiveResult
        // below sends the answer back under that same code.
        assertEquals(101, ask.requestCode);
        // The grant comes before the result is delivered, so the permission is already present
        // when the picker handles the result.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        Shadows.shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(CatalogueScreensTest.waitFor(() -> !a.contacts.isEmpty()));
    }

    /** The call-history detail lists each call of the entry the recents list built. */
    @Test
    public void callHistoryDetailListsTheCalls() throws Exception {
        long now = System.currentTimeMillis();
        // Two missed calls from the same number, a minute apart; the test expects the first
        // history entry to cover both, so its detail shows two rows.
        host.addCall("5551234", CallLog.Calls.MISSED_TYPE, now - 60_000, 0);
        host.addCall("5551234", CallLog.Calls.MISSED_TYPE, now, 0);
        java.util.List<Object> entries = new java.util.ArrayList<>();
        // The callback receives both the history list and the missed list; only the history list
        // is kept.
        new HistoryTask(ctx, true, false).loadHistory((history, missed) -> entries.addAll(history));
        assertTrue(CatalogueScreensTest.waitFor(() -> !entries.isEmpty()));
        // The cast throws ClassCastException unless the entry type is Serializable, which it must
        // be to travel as an extra.
        Intent i = new Intent(ctx, CallHistoryDetailActivity.class).putExtra("contact", (Serializable) entries.get(0));
        CallHistoryDetailActivity a = Robolectric.buildActivity(CallHistoryDetailActivity.class, i).setup().get();
        // layout_logs holds one child view per call in the entry, so two calls give 2.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.layout_logs)).getChildCount());
    }

    /** A cancelled camera capture crops nothing; a gallery pick goes to the crop screen, and the cropped image becomes the contact's photo (data15). */
    @Test
    public void changedPhotoIsCroppedAndSaved() throws Exception {
        long id = host.addContact("Ann", "5551234", false);
        Activity_Contact_Detail a = detail(id);
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(a);
        // A result on code 123 that was cancelled, with no data, must start nothing.
        a.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadow.getNextStartedActivityForResult());

        // Writes a real 8x8 JPEG into the cache directory so that the crop screen gets an image it
        // can decode.
        File picked = new File(ctx.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Code 200 with a file Uri acts as a gallery pick; the screen must then start the crop
        // screen for a result with code 203.
        a.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);

        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The crop screen's result is read from its shadow and passed to the detail screen by
        // hand, because the two activities are built separately.
        c.cropAndFinish();
        a.onActivityResult(203, Shadows.shadowOf(c).getResultCode(), Shadows.shadowOf(c).getResultIntent());
        // Counts photo rows (mimetype vnd.android.cursor.item/photo, data15 not null), using the
        // contact id from addContact as raw_contact_id.
        assertEquals(1, DatabaseUtils.longForQuery(host.db,
                "SELECT COUNT(*) FROM data WHERE raw_contact_id=? AND mimetype='vnd.android.cursor.item/photo' AND data15 IS NOT NULL",
                new String[]{"" + id}));
    }
}
