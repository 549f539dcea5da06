package com.zentelin.callscreen.icalldialer;

import com.android.billingclient.api.com5;

/**
 * Result of a billing client's connection attempt (PurchaseActivity, PurchaseActivityPopUp).
 */
public interface BillingSetupListener {
    void onSetupFinished(com5 billingResult);

    void onDisconnected();
}
