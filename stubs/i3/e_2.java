// Stand-in for Play Billing (BillingFlowParams.Builder; shrunk name i3.e_2): the billing host is not rebuilt here. f = product params list, m = subscription update params, b() = build.
package i3;

import java.util.ArrayList;

public final class e_2 {
    public ArrayList f;
    public g_2 m;

    public h_2 b() {
        return new h_2(f, m);
    }
}
