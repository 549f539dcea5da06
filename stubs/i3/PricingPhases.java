// Stand-in for Play Billing (ProductDetails.PricingPhases; the app's name i3.PricingPhases): a = the phases (k_2).
package i3;

import java.util.ArrayList;
import java.util.List;

public final class PricingPhases {
    public final List a;

    public PricingPhases(List phases) {
        this.a = new ArrayList(phases);
    }
}
