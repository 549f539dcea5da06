// Stand-in for a Firebase Analytics measurement task (the app's name u0_2): "clear conditional user property";
// accepted and dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class u0_2 extends MeasurementTask {
    public u0_2(i1_2 client, String name, String origin, Bundle params, int kind) {
        super(client);
    }
}
