/*
 * Turns a name, an optional binder and two flags into a parcelable record, fetching the
 * certificate bytes through the binder while the object is being built. The binder resolves to a
 * local certificate-data implementation when one exists in this process and to a proxy otherwise.
 * The wrapped object it returns is unwrapped to bytes. writeToParcel later writes the name, the
 * certificate and both flags as numbered fields inside an object header.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import remote.CertDataInterface;
import remote.CertDataProxy;
import remote.CertDataStub;

public final class CertDataParcel extends parcelbase.ParcelableBase {
    public static final Parcelable.Creator<CertDataParcel> CREATOR = new remote.ParcelCreator(10);
    public final String name;
    public final CertificateData certificate;
    public final boolean isVerified;
    public final boolean isRequired;

    public CertDataParcel(String name, IBinder binder, boolean isVerified, boolean isRequired) {
        this.name = name;
        CertificateData certificate = null;
        if (binder != null) {
            wrapping.WrappedObject wrapped;
            try {
                int stubId = CertDataStub.stubId;
                // queryLocalInterface yields an object only when the binder's implementation lives
                // in this process; otherwise calls go through the proxy.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                CertDataInterface certData;
                if (queryLocalInterface instanceof CertDataInterface) {
                    certData = (CertDataInterface) queryLocalInterface;
                } else {
                    certData = new CertDataProxy(binder, "com.google.android.gms.common.internal.ICertData", 2);
                }
                wrapped = certData.getCertData();
            } catch (RemoteException e) {
                // the certificate stays unset when the remote call fails
                this.certificate = certificate;
                this.isVerified = isVerified;
                this.isRequired = isRequired;
                return;
            }
            // A null wrapped object or null bytes leave the certificate null, the same result as
            // passing no binder at all.
            byte[] bytes = wrapped == null ? null : (byte[]) wrapping.ObjectHolder.unwrap(wrapped);
            if (bytes != null) {
                certificate = new ByteCertificate(bytes);
            }

        }
        this.certificate = certificate;
        this.isVerified = isVerified;
        this.isRequired = isRequired;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = serial.ParcelWriter.beginObjectHeader(parcel, 20293);
        serial.ParcelWriter.writeString(parcel, 1, this.name);
        CertificateData certificateData = this.certificate;
        // A missing certificate is written as a null binder in field 2.
        serial.ParcelWriter.writeBinder(parcel, 2, certificateData == null ? null : certificateData);
        serial.ParcelWriter.writeHeader(parcel, 3, 4);
        // Booleans travel as ints, 1 for true and 0 for false, each after its own field header.
        parcel.writeInt(this.isVerified ? 1 : 0);
        serial.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.isRequired ? 1 : 0);
        serial.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
