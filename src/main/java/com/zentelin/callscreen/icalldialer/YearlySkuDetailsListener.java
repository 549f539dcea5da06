/*
 * Supplies PurchaseActivityPopUp's billing client to the shared details handling; it is cast and
 * read only when the details answer arrives, so it must exist by then.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.android.billingclient.api.NUL;
import com.zentelin.callscreen.icalldialer.activity.PurchaseActivityPopUp;

/**
 * Details of the yearly subscription product for PurchaseActivityPopUp.
 */
public final class YearlySkuDetailsListener extends ProductDetailsListener {
    public YearlySkuDetailsListener(PurchaseActivityPopUp activity, View view) {
        super(activity, view);
    }

    @Override
    protected NUL billingClient() {
        return ((PurchaseActivityPopUp) activity).billingClient;
    }
}
