// Stand-in for Play Billing's BillingClient under the older shrunk name NUL (PurchaseActivity,
// PurchaseActivityPopUp). The billing host is not rebuilt here. It lives beside the app's code rather
// than in stubs/ because it answers the app's own listener interfaces. It connects at once (OK), finds
// no sku, and a purchase flow ends cancelled by the user; acknowledgements answer OK. Answers come on
// the main thread. COm9() = isReady, com5(Context) = newBuilder, b = startConnection,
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

    /** No sku is served here: the answer is an empty list. */
    public void a(a params, final SkuDetailsResponseListener listener) {
        post(() -> listener.onSkuDetailsResponse(new com5(OK, ""), new ArrayList<>()));
    }

    public void NUL(AcknowledgeParams params, final AcknowledgeListener listener) {
        post(() -> listener.onAcknowledged(new com5(OK, "")));
    }

    /** Nothing is bought here: the flow ends as cancelled by the user, told to the purchases listener. */
    public com5 launchBillingFlow(Activity activity, Object skuDetails) {
        final com5 cancelled = new com5(USER_CANCELED, "Billing is not available (stand-in)");
        if (purchasesListener instanceof tx0) {
            post(() -> ((tx0) purchasesListener).NUL(cancelled, null));
        } else if (purchasesListener instanceof PurchasesUpdatedListener) {
            post(() -> ((PurchasesUpdatedListener) purchasesListener).onPurchasesUpdated(cancelled, null));
        }
        return cancelled;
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
