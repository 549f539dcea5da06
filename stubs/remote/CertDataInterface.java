// Stand-in for Play services' ICertData (the app's name remote.CertDataInterface): a certificate whose bytes
// come wrapped over a binder.
package remote;

import android.os.IInterface;
import android.os.RemoteException;

import wrapping.WrappedObject;

public interface CertDataInterface extends IInterface {
    WrappedObject getCertData() throws RemoteException;
}
