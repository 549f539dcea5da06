// Stand-in for a Firebase Analytics measurement task (the app's name w0_2): "begin/end ad unit exposure"
// (kind 0/1); accepted and dropped.
package com.google.android.gms.internal.measurement;

public final class w0_2 extends MeasurementTask {
    public w0_2(i1_2 client, String adUnitId, int kind) {
        super(client);
    }
}
