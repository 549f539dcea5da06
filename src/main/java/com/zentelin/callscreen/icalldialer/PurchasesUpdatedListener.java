package com.zentelin.callscreen.icalldialer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.com5;

import java.util.List;

/**
 * Purchases reported by the billing client after a purchase flow (PurchaseActivityPopUp).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(com5 billingResult, List<Purchase> purchases);
}
