/*
 * Listener that PurchaseQueryTask passes to billingClient.f in mode 0. When b gets a result whose
 * b is 0, it asks billingClient.e for "subs" purchases, answered by a PurchasesResponseCallback
 * holding 22 and this listener; RestoreToastRunnable reaches the activity through task.
 */
package app.billing;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import callbacks.PurchasesResponseCallback;
import i3.t_2;

public final class SubsQueryListener implements i3.d_2 {

    public final PurchaseQueryTask task;

    public SubsQueryListener(PurchaseQueryTask task) {
        this.task = task;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(i3.i_2 billingResult) {
        if (billingResult.b == 0) {
            i3.c_2 queryClient = InAppBillingActivity.billingClient;
            l2.f_2 reqParams = t_2.a();
            reqParams.b = "subs";
            queryClient.e(reqParams.b(), new PurchasesResponseCallback(22, this));
        }
    }
}
