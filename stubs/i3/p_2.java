// Stand-in for Play Billing (ProductDetailsResponseListener / PurchasesResponseListener; the app's name i3.p_2): gets the answer of a product-details or purchases query (same shape).
package i3;

import java.util.List;

public interface p_2 {
    void e(i_2 billingResult, List list);
}
