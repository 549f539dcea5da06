// Stand-in for Play services' certificate data (ICertData) under the app's name.
package app.parcel;

import remote.CertDataStub;

import java.util.Arrays;

import wrapping.ObjectHolder;
import wrapping.WrappedObject;

/**
 * A certificate that hands its bytes out over a binder (the ICertData interface). Two certificates
 * are equal when their bytes are.
 */
public abstract class CertificateData extends CertDataStub {

    public abstract byte[] getBytes();

    @Override
    public final WrappedObject getCertData() {
        return new ObjectHolder(getBytes());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getBytes());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CertificateData && Arrays.equals(getBytes(), ((CertificateData) obj).getBytes());
    }
}
