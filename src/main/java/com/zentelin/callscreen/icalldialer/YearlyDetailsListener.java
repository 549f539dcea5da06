/*
 * Gives the shared details handling PurchaseActivity's billing client, cast and read when details
 * arrive, so the client must be set before then.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.android.billingclient.api.NUL;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivity;

/**
 * Details of the yearly subscription product for PurchaseActivity.
 */
public final class YearlyDetailsListener extends ProductDetailsListener {
    public YearlyDetailsListener(PurchaseActivity activity, View view) {
        super(activity, view);
    }

    @Override
    protected NUL billingClient() {
        return ((PurchaseActivity) activity).billingClient;
    }
}
