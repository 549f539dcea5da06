// Stand-in for Play Billing's older BillingClient, NUL (PurchaseActivity, PurchaseActivityPopUp), with no
// billing host behind it; it answers the app's own listener interfaces. It connects at once (OK), lists
// the test products of i3.c_2.testProducts, and a purchase flow reports the test purchases of its
// product (i3.c_2.testPurchases), with none ending cancelled by the user; acknowledgements answer OK.
// Answers come on the main thread. COm9() = isReady, com5(Context) = newBuilder, b = startConnection,
// CoM4() = isFeatureSupported(subscriptions), a = querySkuDetailsAsync, NUL = acknowledgePurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zentelin.callscreen.icalldialer.AcknowledgeListener;
import com.zentelin.callscreen.icalldialer.AcknowledgeParams;
import com.zentelin.callscreen.icalldialer.BillingSetupListener;
import com.zentelin.callscreen.icalldialer.PurchasesUpdatedListener;
import com.zentelin.callscreen.icalldialer.SkuDetailsResponseListener;
import com.zentelin.callscreen.icalldialer.tx0;

import java.util.ArrayList;
import java.util.List;

public abstract class NUL {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    final Context context;
    final Object purchasesListener;
    private boolean ready;

    NUL(Context context, Object purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static NUL_2 com5(Context context) {
        return new NUL_2(context);
    }

    public boolean COm9() {
        return ready;
    }

    public void b(final BillingSetupListener listener) {
        ready = true;
        post(() -> listener.onSetupFinished(new com5(OK, "")));
    }

    public com5 CoM4() {
        return new com5(OK, "");
    }

    /** The test products of the asked skus and type. */
    public void a(a params, final SkuDetailsResponseListener listener) {
        final ArrayList<i3.n_2> found = new ArrayList<>();
        for (String sku : params.CoM4) {
            found.addAll(i3.c_2.products(sku, params.NUL));
        }
        post(() -> listener.onSkuDetailsResponse(new com5(OK, ""), found));
    }

    public void NUL(AcknowledgeParams params, final AcknowledgeListener listener) {
        post(() -> listener.onAcknowledged(new com5(OK, "")));
    }

    /** Tells the purchases listener the test purchases of the product; with none, the flow ends as cancelled by the user. */
    public com5 launchBillingFlow(Activity activity, Object skuDetails) {
        final List<Purchase> bought = i3.c_2.purchases(((i3.n_2) skuDetails).f);
        final com5 result = bought == null ? new com5(USER_CANCELED, "Billing is not available (stand-in)") : new com5(OK, "");
        if (purchasesListener instanceof tx0) {
            post(() -> ((tx0) purchasesListener).NUL(result, bought));
        } else if (purchasesListener instanceof PurchasesUpdatedListener) {
            post(() -> ((PurchasesUpdatedListener) purchasesListener).onPurchasesUpdated(result, bought));
        }
        return result;
    }

    public void endConnection() {
        ready = false;
    }

    /** The client builder: NUL = enable pending purchases, COm9 = the purchases listener; NUL() builds. */
    public static final class NUL_2 {
        private final Context context;
        public boolean NUL;
        public Object COm9;

        NUL_2(Context context) {
            this.context = context;
        }

        public NUL NUL() {
            return new CoM4(NUL, context, COm9);
        }
    }
}
