/*
 * Checks the application's startup work by calling onCreate again on the running application after
 * storing a systemTheme value. Each test then reads AppCompat's default night mode and the static
 * billing client, so each assertion depends on the preference written just before its onCreate
 * call.
 */
package com.zentelin.callscreen.icalldialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ICallApplicationTest {
    private final ICallApplication app = (ICallApplication) RuntimeEnvironment.getApplication();

    /** Bootstrap: the saved systemTheme picks the night mode, and a new billing client is kept. */
    @Test
    public void bootstrapAppliesSavedThemeAndKeepsNewBillingClient() {
        // Robolectric already ran onCreate once when it created the application, and with no theme
        // stored yet the mode is expected to be off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Object before = InAppBillingActivity.billingClient;
        SP_Helper.putIntValueInSharedpreference(app, SP_Helper.SYSTEM_THEME, 102);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotSame(before, InAppBillingActivity.billingClient);
    }

    /** 100 follows the system; values other than 100-102 leave the mode as it was. */
    @Test
    public void systemThemeFollowsSystemAndUnknownValuesChangeNothing() {
        SP_Helper.putIntValueInSharedpreference(app, SP_Helper.SYSTEM_THEME, 100);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // 7 is outside the handled values, so the follow-system mode set from 100 just before must
        // survive this second onCreate.
        SP_Helper.putIntValueInSharedpreference(app, SP_Helper.SYSTEM_THEME, 7);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
