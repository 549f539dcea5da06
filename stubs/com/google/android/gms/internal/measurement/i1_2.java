// Stand-in for the Firebase Analytics measurement client (com.google.android.gms.internal.measurement,
// the app's name i1_2): every task posted with b() is accepted and dropped; the getters answer empty.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class i1_2 {
    /** Posts a measurement task; here it goes nowhere. */
    public void b(MeasurementTask task) {
    }

    /** Maximum user properties for a name: none are kept here. */
    public int c(String name) {
        return 25;
    }

    /** The session or app-instance timestamp: none here. */
    public long d() {
        return 0L;
    }

    /** Conditional user properties: none. */
    public List f(String origin, String name) {
        return Collections.emptyList();
    }

    /** User properties: none. */
    public Map g(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }
}
