/*
 * A single Robolectric test that walks the keypad screen from opening to calling. The screen opens
 * with a "number" extra, and the test checks the search field and which views are shown. A tap on
 * lin7 appends a 7, and the call button, once this app is made the default dialer, starts
 * Activity_SimSelection_Dailogs with the typed digits in "num". Finally, a result on request code
 * 3 must store the picked number under the "three" preference key.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telecom.TelecomManager;

import com.zentelin.callscreen.icalldialer.R;

import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The keypad search screen takes the number it is opened with, types and calls, and keeps speed-dial picks. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    @Test
    public void opensWithTheNumberAndStoresSpeedDialPicks() {
        // Installed and given contact permissions before the screen is built, so its contact
        // lookups find them at creation.
        HostProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Intent open = new Intent().putExtra("number", "5550100");
        DialerActivity a = Robolectric.buildActivity(DialerActivity.class, open).setup().get();
        // Runs posted main-looper work so the opening extra has reached the search field before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("5550100", a.keypadController.searchField.getText().toString());
        assertFalse("keys hidden", a.findViewById(R.id.lin7).isShown());
        assertTrue(a.findViewById(R.id.btn_calling).isShown());
        // The click appends 7, so 5550100 becomes 55501007.
        a.findViewById(R.id.lin7).performClick();
        assertEquals("55501007", a.keypadController.searchField.getText().toString());
        // Makes this package the default dialer before the call button is pressed; the call is
        // expected to go through the SIM selection screen.
        shadowOf(a.getSystemService(TelecomManager.class)).setDefaultDialerPackage(a.getPackageName());
        a.findViewById(R.id.btn_calling).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("55501007", call.getStringExtra("num"));
        // Request code 3 with a "number" extra is the speed-dial pick, stored under "three".
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("number", "5550111"));
        assertEquals("5550111", PreferenceManager.Companion.getInstance(a).getString("three"));
    }
}
