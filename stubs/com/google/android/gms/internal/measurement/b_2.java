// Stand-in for a holder class of Play services' measurement internals (com.google.android.gms.internal.measurement.b_2)
// that carries the User Messaging Platform consent helper of a screen: b = the activity, e = the consent
// information (the UMP stand-in v7.x0_2).
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import v7.x0_2;

public final class b_2 {
    public final Object b;
    public final Object e;

    public b_2(Activity activity) {
        this.b = activity;
        this.e = new x0_2();
    }
}
