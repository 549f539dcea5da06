// Stand-in for Play Billing (BillingFlowParams.ProductDetailsParams; the app's name i3.f_2): built from its builder (measurement.n3_2: b = product details, e = offer token).
package i3;

import com.google.android.gms.internal.measurement.n3_2;

public final class f_2 {
    public final n_2 a;
    public final String b;

    public f_2(n3_2 builder) {
        this.a = (n_2) builder.b;
        this.b = (String) builder.e;
    }
}
