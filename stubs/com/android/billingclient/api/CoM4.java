// Stand-in for Play Billing's BillingClientImpl under the name the old paywalls call it by, CoM4: the client NUL describes
// (enable pending purchases, context, purchases listener). See NUL.
package com.android.billingclient.api;

import android.content.Context;

public class CoM4 extends NUL {
    public final boolean pendingPurchasesEnabled;

    public CoM4(boolean enablePendingPurchases, Context context, Object purchasesListener) {
        super(context, purchasesListener);
        this.pendingPurchasesEnabled = enablePendingPurchases;
    }
}
