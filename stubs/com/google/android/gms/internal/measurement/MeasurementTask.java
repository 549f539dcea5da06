// Part of the Firebase Analytics measurement stand-in: the base of the event tasks the app posts
// to the measurement client (i1_2.b); running one does nothing.
package com.google.android.gms.internal.measurement;

public abstract class MeasurementTask implements Runnable {
    public final i1_2 client;

    protected MeasurementTask(i1_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
