package com.zentelin.callscreen.icalldialer;

import com.android.billingclient.api.com5;

import java.util.List;

/**
 * Answer to a billing client's product details query (the *DetailsListener classes).
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(com5 billingResult, List<?> skuDetailsList);
}
