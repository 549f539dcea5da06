package com.zentelin.callscreen.icalldialer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.com5;

import java.util.List;

/**
 * Purchases reported by the billing client after a purchase flow, as the method NUL
 * (PurchaseActivity).
 */
public interface tx0 {
    void NUL(com5 billingResult, List<Purchase> purchases);
}
