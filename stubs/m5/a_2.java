// Stand-in for a Play services binder proxy under the app's name (m5.a): the ga_2 proxy base with its
// remote binder and interface descriptor.
package m5;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ga_2;

public class a_2 extends ga_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
