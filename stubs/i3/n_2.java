// Stand-in for Play Billing (ProductDetails; the app's name i3.n_2): only a test makes these (c_2.testProducts): f = product id, d = product type ("inapp"/"subs"), i = subscription offers (m_2), a() = one-time offer.
package i3;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final String f;
    public final String d;
    public final String title;
    public final List i;
    private final OneTimeOffer oneTimeOffer;

    public n_2(String productId, String productType, String title, OneTimeOffer oneTimeOffer, List subscriptionOffers) {
        this.f = productId;
        this.d = productType;
        this.title = title;
        this.oneTimeOffer = oneTimeOffer;
        this.i = subscriptionOffers == null ? new ArrayList() : new ArrayList(subscriptionOffers);
    }

    public OneTimeOffer a() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + f + "', type='" + d + "'}";
    }
}
