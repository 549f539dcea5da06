package com.zentelin.callscreen.icalldialer;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.NUL;
import com.android.billingclient.api.com5;

import java.util.List;

/**
 * Details of one product asked for by an old paywall: launches the purchase flow for it on the
 * paywall's billing client, or says it is unavailable. The named listeners differ only in the
 * paywall they serve.
 */
public abstract class ProductDetailsListener implements SkuDetailsResponseListener {
    public final Activity activity;
    public final View view;

    protected ProductDetailsListener(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /** The paywall's billing client, read when the details arrive. */
    protected abstract NUL billingClient();

    @Override
    public void onSkuDetailsResponse(com5 billingResult, List<?> skuDetailsList) {
        activity.runOnUiThread(() -> {
            if (billingResult.NUL == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                billingClient().launchBillingFlow(activity, skuDetailsList.get(0));
            } else {
                Toast.makeText(activity.getApplicationContext(), "Product not available", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
