// Stand-in for Play Billing's BillingResult under the app's older name com5 (used by PurchaseActivity and
// its listeners): NUL = response code (0 OK), CoM4 = debug message.
package com.android.billingclient.api;

public final class com5 {
    public final int NUL;
    public final String CoM4;

    public com5(int responseCode, String debugMessage) {
        this.NUL = responseCode;
        this.CoM4 = debugMessage;
    }
}
