package com.zentelin.callscreen.icalldialer;

import com.android.billingclient.api.com5;

/**
 * Result of acknowledging a purchase.
 */
public interface AcknowledgeListener {
    void onAcknowledged(com5 billingResult);
}
