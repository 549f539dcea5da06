// Stand-in for Play Billing (BillingFlowParams.Builder; the app's name i3.e_2): f = product params list, m = subscription update params, b() = build.
package i3;

import java.util.ArrayList;

public final class e_2 {
    public ArrayList f;
    public g_2 m;

    public h_2 b() {
        return new h_2(f, m);
    }
}
