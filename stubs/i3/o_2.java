// Stand-in for Play Billing (PurchasesUpdatedListener; the app's name i3.o_2): told the outcome of a purchase flow.
package i3;

import java.util.List;

public interface o_2 {
    void e(i_2 billingResult, List list);
}
