// Stand-in for Play services' ICertData proxy (the app's name remote.CertDataProxy): asks a remote binder for
// the certificate bytes (transaction 1), answered as a wrapped object; code is the caller's proxy kind.
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapping.ObjectHolder;
import wrapping.WrappedObject;

public final class CertDataProxy implements CertDataInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    public CertDataProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public WrappedObject getCertData() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return ObjectHolder.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
