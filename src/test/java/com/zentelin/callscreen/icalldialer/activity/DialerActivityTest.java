package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The keypad search screen takes the number it is opened with, and keeps speed-dial picks. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    @Test
    public void opensWithTheNumberAndStoresSpeedDialPicks() {
        HostProvider.install();
        Intent open = new Intent().putExtra("number", "5550100");
        DialerActivity a = Robolectric.buildActivity(DialerActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("5550100", a.keypadController.searchField.getText().toString());
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("number", "5550111"));
        assertEquals("5550111", PreferenceManager.Companion.getInstance(a).getString("three"));
    }
}
