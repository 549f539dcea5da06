// Stand-in for Play services' ICertData.Stub (the app's name remote.CertDataStub): the local side of
// CertDataInterface; stubId is its first transaction code.
package remote;

import android.os.Binder;
import android.os.IBinder;

public abstract class CertDataStub extends Binder implements CertDataInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICertData";
    public static int stubId = 1;

    protected CertDataStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
