/*
 * Hands PurchaseActivity's billing client to the shared details handling, read through a cast only
 * when details arrive, so the client must be set by then.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.android.billingclient.api.NUL;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivity;

/**
 * Details of the monthly subscription product for PurchaseActivity.
 */
public final class SubscriptionDetailsListener extends ProductDetailsListener {
    public SubscriptionDetailsListener(PurchaseActivity activity, View view) {
        super(activity, view);
    }

    @Override
    protected NUL billingClient() {
        return ((PurchaseActivity) activity).billingClient;
    }
}
