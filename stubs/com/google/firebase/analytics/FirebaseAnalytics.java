// Stand-in for Firebase Analytics' FirebaseAnalytics: events are accepted and go nowhere. Field a is the
// measurement client the app posts its event tasks to.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.i1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final i1_2 a;

    private FirebaseAnalytics(i1_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new i1_2());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(new c1_2(a, null, name, params, false));
    }
}
