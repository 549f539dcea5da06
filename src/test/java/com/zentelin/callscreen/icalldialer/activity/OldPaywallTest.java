package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The old paywall (PurchaseActivity) on the older billing client stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldPaywallTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void clearBilling() {
        i3.c_2.testPurchases.clear();
        i3.c_2.testProducts.clear();
    }

    /** The unpaid flow leaves the app free; a purchase the billing stand-in reports is acknowledged, makes premium and restarts at the splash. */
    @Test
    public void oldPaywallPurchase() throws Exception {
        i3.c_2.testProducts.add(new i3.n_2(Constant.sku, "inapp", "Lifetime", new i3.OneTimeOffer("$9.99", "offer", 9_990_000L), null));
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Constant.getPurchaseValueFromPref(ctx));

        i3.c_2.testPurchases.add(new Purchase(
                "{\"productId\":\"" + Constant.sku + "\",\"purchaseToken\":\"tok\",\"purchaseState\":1,\"acknowledged\":false}", "sig"));
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Constant.getPurchaseValueFromPref(ctx));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
