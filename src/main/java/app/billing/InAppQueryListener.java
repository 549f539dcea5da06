/*
 * Listener that PurchaseQueryTask passes to billingClient.f for every mode but 0. When b receives
 * a result whose b is 0, it asks billingClient.e for "inapp" purchases, answered by a
 * PurchasesResponseCallback holding 21 and this listener; c does nothing.
 */
package app.billing;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import callbacks.PurchasesResponseCallback;
import i3.t_2;

public final class InAppQueryListener implements i3.d_2 {

    public final PurchaseQueryTask task;

    public InAppQueryListener(PurchaseQueryTask task) {
        this.task = task;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(i3.i_2 billingResult) {
        if (billingResult.b == 0) {
            i3.c_2 client = InAppBillingActivity.billingClient;
            l2.f_2 reqParams = t_2.a();
            reqParams.b = "inapp";
            PurchasesResponseCallback callback = new PurchasesResponseCallback(21, this);
            client.e(reqParams.b(), callback);
        }
    }
}
