// Stand-in for Play Billing (PurchasesUpdatedListener; shrunk name i3.o_2): the billing host is not rebuilt here. Told the outcome of a purchase flow.
package i3;

import java.util.List;

public interface o_2 {
    void e(i_2 billingResult, List list);
}
