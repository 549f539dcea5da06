// Stand-in for Play Billing's QueryPurchasesParams.Builder under the app's name (l2.f): field b =
// productType, b() = build (the i3.t_2 params).
package l2;

import i3.t_2;

public final class f_2 {
    public String b;

    public f_2() {
    }

    public t_2 b() {
        if (b == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new t_2(b);
    }
}
