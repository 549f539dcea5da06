// Stand-in for a builder in Play services' measurement internals (com.google.android.gms.internal.measurement.n3_2)
// that serves as two libraries' builders: Play Billing's ProductDetailsParams.Builder (b = product details,
// e = offer token) and the Firebase transport scheduler-config builder (kind 24: b = clock, e = a map of
// per-priority configs). Fields are untyped, as the callers cast them.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.r81;

import java.util.HashMap;

public final class n3_2 {
    public final int kind;
    public Object b;
    public Object e;

    /** The billing product-details-params builder. */
    public n3_2(r81 unused) {
        this.kind = 0;
    }

    /** Kind 24: the scheduler-config builder, starting with an empty config map. */
    public n3_2(int kind, Object unused) {
        this.kind = kind;
        if (kind == 24) {
            this.e = new HashMap();
        }
    }
}
