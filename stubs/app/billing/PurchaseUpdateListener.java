// Stand-in for Play Billing's PurchasesUpdatedListener under the name the app implements
// (app.billing.PurchaseUpdateListener): the stand-in client
// (i3.c_2) tells an i3.o_2; this passes that answer on as onPurchasesUpdated.
package app.billing;

import java.util.List;

public interface PurchaseUpdateListener extends i3.o_2 {
    void onPurchasesUpdated(PurchaseResult purchaseResult, List list);

    @Override
    default void e(i3.i_2 billingResult, List list) {
        onPurchasesUpdated(new PurchaseResult(billingResult.b, billingResult.a), list);
    }
}
