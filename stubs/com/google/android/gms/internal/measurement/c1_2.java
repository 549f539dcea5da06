// Stand-in for a Firebase Analytics measurement task (the app's name c1_2): "log event" (origin, name,
// params, whether it came from the app); accepted and dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c1_2 extends MeasurementTask {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public c1_2(i1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        super(client);
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }
}
