// Stand-in for a Firebase Analytics measurement task (the app's name t0): "set conditional user property";
// accepted and dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class t0 extends MeasurementTask {
    public t0(i1_2 client, Bundle params, int kind) {
        super(client);
    }
}
