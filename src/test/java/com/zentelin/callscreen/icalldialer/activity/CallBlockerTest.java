/*
 * Exercises Call_Blocker_Activity as the default dialer, checking each change both in the blocked
 * table of the HostProvider database and in the screen's adapter, list and empty message. Numbers
 * enter either by typing into the manual-entry dialog or through a contact-picker result. The
 * static Utils.fromBlock flag is reset after every test.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.EditText;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.host.HostProvider;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The call blocker lists, adds and removes numbers in the system's blocked-number list (default dialer only). */
@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HostProvider host;

    @Before
    public void setUp() {
        // Installed before each test so that blockedRows() reads the database the screen writes
        // to.
        host = HostProvider.install();
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
    }

    /** The picker's mode flags are static: leave them as the next test expects them. */
    @After
    public void tearDown() {
        com.zentelin.callscreen.icalldialer.utils.Utils.fromBlock = false;
    }

    /**
     * Counts every row of the blocked table; try-with-resources closes the cursor on each call.
     */
    private int blockedRows() {
        try (Cursor c = host.db.rawQuery("SELECT original_number FROM blocked", null)) {
            return c.getCount();
        }
    }

    /** A typed number is blocked and shown in place of the empty message; the row's remove button unblocks it and the message returns. */
    @Test
    public void typedNumberIsBlockedAndRemoved() {
        Call_Blocker_Activity a = Robolectric.buildActivity(Call_Blocker_Activity.class).setup().get();
        assertEquals(0, a.blockedAdapter.getItemCount());
        a.findViewById(R.id.plus_add).performClick();
        // The add button shows a choice dialog. Its manual option opens a second dialog, which
        // becomes the latest one and is fetched next as the entry form.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtManually).performClick();
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.edtMessage)).setText("5551234567");
        entry.findViewById(R.id.txtAdd).performClick();
        assertEquals(1, blockedRows());
        assertEquals(1, a.blockedAdapter.getItemCount());
        assertEquals(View.VISIBLE, a.blockedList.getVisibility());

        // Lets queued main-thread updates reach the list before it is laid out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        a.blockedList.measure(0, 0);
        // A RecyclerView binds rows only during layout, so without this measure and 720x1280
        // layout findViewHolderForAdapterPosition(0) would return null.
        a.blockedList.layout(0, 0, 720, 1280);
        a.blockedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRemove).performClick();
        // Removing the only row empties both the table and the list, which brings back the empty
        // message.
        assertEquals(0, blockedRows());
        assertEquals(View.VISIBLE, a.emptyText.getVisibility());
    }

    /** A number picked from contacts (request 5) is blocked and listed. */
    @Test
    public void numberFromContactsIsBlocked() {
        Call_Blocker_Activity a = Robolectric.buildActivity(Call_Blocker_Activity.class).setup().get();
        a.findViewById(R.id.plus_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtImport).performClick();
        // Choosing import starts Select_Contact_Activity for a result; the result below is
        // delivered under this request code of 5.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Select_Contact_Activity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(5, picker.requestCode);
        // Delivers RESULT_OK with 5559876 in the number extra straight to the blocker screen,
        // without the picker screen running.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("number", "5559876"));
        assertEquals(1, blockedRows());
        assertEquals(View.VISIBLE, a.blockedList.getVisibility());
    }
}
