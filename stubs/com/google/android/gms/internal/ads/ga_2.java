// Stand-in for Play services' binder proxy base class (com.google.android.gms.internal.ads.ga_2): the base of its
// binder proxies (remote binder b, interface descriptor e). Nothing here talks to Play services.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class ga_2 implements IInterface {
    public final IBinder b;
    public final String e;

    public ga_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.e = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
