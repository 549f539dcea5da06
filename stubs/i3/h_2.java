// Stand-in for Play Billing (BillingFlowParams; the app's name i3.h_2): a = the product params (f_2), b = the subscription update params.
package i3;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List a;
    public final g_2 b;

    h_2(List productDetailsParams, g_2 updateParams) {
        this.a = productDetailsParams == null ? new ArrayList() : new ArrayList(productDetailsParams);
        this.b = updateParams;
    }
}
