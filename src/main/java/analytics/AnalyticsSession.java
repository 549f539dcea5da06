/*
 * Adapts a measurement client (i1_2) to the y4_2 interface, so every call is forwarded to that one
 * shared client. Count, list, map and long queries go straight to client methods. Actions with no
 * result are wrapped in task objects (w0_2, u0_2, t0, c1_2) and handed to client.b. The string
 * getters build a fresh g0_2 holder, run it through q_2.j with an integer selector and a long
 * limit, then read the value back as a String with g0_2.Z.
 */
package analytics;

import a2.q_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.t0;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.List;
import java.util.Map;

import z5.y4_2;

public final class AnalyticsSession implements y4_2 {

    /**
     * Set once in the constructor and shared by every forwarded call.
     */
    public final i1_2 client;

    public AnalyticsSession(i1_2 client) {
        this.client = client;
    }

    @Override // z5.y4_2
    public final int a(String str) {
        return this.client.c(str);
    }

    @Override // z5.y4_2
    public final String b() {
        // Uses selector 1 and a limit of 50, while d, g and i use selectors 4, 3 and 0 with a
        // limit of 500.
        return (String) g0_2.Z(String.class, q_2.j(this.client, new g0_2(), 1, 50L));
    }

    @Override // z5.y4_2
    public final void c(String str) {
        // h0 builds the same w0_2 task, with 1 in place of 0 as its last argument.
        this.client.b(new w0_2(this.client, str, 0));
    }

    @Override // z5.y4_2
    public final String d() {
        return (String) g0_2.Z(String.class, q_2.j(this.client, new g0_2(), 4, 500L));
    }

    @Override // z5.y4_2
    public final void e(String str, String str2, Bundle bundle) {
        this.client.b(new u0_2(this.client, str, str2, bundle, 0));
    }

    @Override // z5.y4_2
    public final List f(String str, String str2) {
        return this.client.f(str, str2);
    }

    @Override // z5.y4_2
    public final String g() {
        return (String) g0_2.Z(String.class, q_2.j(this.client, new g0_2(), 3, 500L));
    }

    @Override // z5.y4_2
    public final Map h(String str, String str2, boolean flag) {
        return this.client.g(str, str2, flag);
    }

    @Override // z5.y4_2
    public final void h0(String str) {
        this.client.b(new w0_2(this.client, str, 1));
    }

    @Override // z5.y4_2
    public final String i() {
        return (String) g0_2.Z(String.class, q_2.j(this.client, new g0_2(), 0, 500L));
    }

    @Override // z5.y4_2
    public final void j(Bundle bundle) {
        this.client.b(new t0(this.client, bundle, 0));
    }

    @Override // z5.y4_2
    public final void k(String str, String str2, Bundle bundle) {
        // The c1_2 task gets the final argument true, which the u0_2 task built in e does not
        // receive.
        this.client.b(new c1_2(this.client, str, str2, bundle, true));
    }

    @Override // z5.y4_2
    public final long zzb() {
        return this.client.d();
    }
}
