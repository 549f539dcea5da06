package com.zentelin.callscreen.icalldialer;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.com5;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivity;

import java.util.List;

/**
 * Details of the lifetime purchase product: launches the purchase flow for it, or says it is unavailable.
 */
public final class LifetimeDetailsListener implements SkuDetailsResponseListener {
    public final PurchaseActivity activity;
    public final View view;

    public LifetimeDetailsListener(PurchaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSkuDetailsResponse(com5 billingResult, List<?> skuDetailsList) {
        activity.runOnUiThread(() -> {
            if (billingResult.NUL == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                activity.billingClient.launchBillingFlow(activity, skuDetailsList.get(0));
            } else {
                Toast.makeText(activity.getApplicationContext(), "Product not available", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
