package com.zentelin.callscreen.icalldialer.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivity;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The paywall and the old paywall (PurchaseActivity) against the unpaid billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void clearBilling() {
        i3.c_2.testPurchases.clear();
        i3.c_2.testProducts.clear();
    }

    /** With no purchase in the stand-in the listed lifetime product shows its price, the flow is cancelled and the app stays free; a lifetime purchase it reports makes premium and restarts at the splash. */
    @Test
    public void purchaseFlowMakesPremiumOnlyWithAPurchase() throws Exception {
        i3.c_2.testProducts.add(new i3.n_2(Constant.sku, "inapp", "Lifetime", new i3.OneTimeOffer("$9.99", "offer", 9_990_000L), null));
        ShadowLooper.idleMainLooper();
        InAppBillingActivity a = Robolectric.buildActivity(InAppBillingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(a.oneTimeText.getText().toString().endsWith("@ $9.99"));
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Constant.getPurchaseValueFromPref(ctx));
        i3.c_2.testPurchases.add(new Purchase("{\"productId\":\"" + Constant.sku + "\",\"purchaseToken\":\"tok\","
                + "\"purchaseState\":1,\"acknowledged\":false,\"productType\":\"inapp\"}", "sig"));
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Constant.getPurchaseValueFromPref(ctx));
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** An unacknowledged subscription is acknowledged, makes the app premium and restarts at the splash. */
    @Test
    public void subscriptionPurchaseMakesPremium() throws Exception {
        i3.c_2.testPurchases.add(new Purchase("{\"productId\":\"" + Constant.onesku + "\",\"purchaseToken\":\"tok\","
                + "\"purchaseState\":1,\"acknowledged\":false,\"productType\":\"subs\"}", "sig"));
        Robolectric.buildActivity(InAppBillingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(Constant.getPurchaseValueFromPref(ctx));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String restore(InAppBillingActivity a) throws InterruptedException {
        org.robolectric.shadows.ShadowToast.reset();
        a.findViewById(R.id.restore).performClick();
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Restore finds nothing when billing is unpaid; a subscription it finds is restored and makes premium. */
    @Test
    public void restorePurchases() throws Exception {
        InAppBillingActivity a = Robolectric.buildActivity(InAppBillingActivity.class).setup().get();
        assertEquals("Oops, No purchase found.", restore(a));
        i3.c_2.testPurchases.add(new Purchase("{\"productId\":\"" + Constant.yearsku + "\",\"purchaseToken\":\"tok\","
                + "\"purchaseState\":1,\"acknowledged\":true,\"productType\":\"subs\"}", "sig"));
        assertEquals("Successfully restored", restore(a));
        ShadowLooper.idleMainLooper();
        assertTrue(Constant.getPurchaseValueFromPref(ctx));
    }

    /** Opened automatically from the main screen, "Never" stops the auto-paywall (inapp = false) and closes it. */
    @Test
    public void neverStopsTheAutoPaywall() {
        Intent i = new Intent(ctx, InAppBillingActivity.class).putExtra("from", "main");
        InAppBillingActivity a = Robolectric.buildActivity(InAppBillingActivity.class, i).setup().get();
        assertEquals(android.view.View.VISIBLE, a.neverText.getVisibility());
        a.neverText.performClick();
        assertFalse(ctx.getSharedPreferences("inapp", 0).getBoolean("inapp", true));
        assertTrue(a.isFinishing());
    }

    /** The old paywall: the unpaid flow leaves the app free; a purchase the billing stand-in reports is acknowledged, makes premium and restarts at the splash. */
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
