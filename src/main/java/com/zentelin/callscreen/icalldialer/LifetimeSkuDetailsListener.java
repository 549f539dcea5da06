/*
 * Gives the shared details handling PurchaseActivityPopUp's billing client, cast and read only
 * when the details answer arrives, so the client only has to exist by then.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.android.billingclient.api.NUL;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivityPopUp;

/**
 * Details of the lifetime purchase product for PurchaseActivityPopUp.
 */
public final class LifetimeSkuDetailsListener extends ProductDetailsListener {
    public LifetimeSkuDetailsListener(PurchaseActivityPopUp activity, View view) {
        super(activity, view);
    }

    @Override
    protected NUL billingClient() {
        return ((PurchaseActivityPopUp) activity).billingClient;
    }
}
