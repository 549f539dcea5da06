// Stand-in for com.google.android.gms.internal.measurement.b_2: in the shrunk build, the holder R8 placed
// here for the User Messaging Platform consent helper of a screen: b = the activity, e = the consent
// client. The consent SDK is a host service not rebuilt here, so no consent client exists (e is null).
package com.google.android.gms.internal.measurement;

import android.app.Activity;

public final class b_2 {
    public final Object b;
    public final Object e;

    public b_2(Activity activity) {
        this.b = activity;
        this.e = null;
    }
}
