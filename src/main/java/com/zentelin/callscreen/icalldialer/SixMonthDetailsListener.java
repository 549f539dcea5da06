/*
 * Supplies PurchaseActivity's billing client to the shared details handling; the client is read
 * through a cast when details arrive, so it must be set by then.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.android.billingclient.api.NUL;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivity;

/**
 * Details of the six-month subscription product for PurchaseActivity.
 */
public final class SixMonthDetailsListener extends ProductDetailsListener {
    public SixMonthDetailsListener(PurchaseActivity activity, View view) {
        super(activity, view);
    }

    @Override
    protected NUL billingClient() {
        return ((PurchaseActivity) activity).billingClient;
    }
}
