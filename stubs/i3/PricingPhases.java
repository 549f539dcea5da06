// Stand-in for Play Billing (ProductDetails.PricingPhases; shrunk name i3.PricingPhases): the billing host is not rebuilt here. (no shrunk name is used by the code) a = the phases (k_2).
package i3;

import java.util.ArrayList;
import java.util.List;

public final class PricingPhases {
    public final List a;

    public PricingPhases(List phases) {
        this.a = new ArrayList(phases);
    }
}
