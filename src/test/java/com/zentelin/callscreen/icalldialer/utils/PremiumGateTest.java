package com.zentelin.callscreen.icalldialer.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumGateTest {
    /** The premium gate stays closed until a purchase stores the flag, and reads it back then. */
    @Test
    public void premiumOnlyAfterThePurchaseFlagIsStored() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(Constant.getPurchaseValueFromPref(ctx));
        PreferenceManager.Companion.init(ctx);
        PreferenceManager.Companion.getInstance(ctx).putBoolean(Constant.isPremium, true);
        assertTrue(Constant.getPurchaseValueFromPref(ctx));
    }
}
