// Stand-in for Play services' byte-array certificate data under the app's name.
package app.parcel;

/**
 * A certificate held as its raw bytes.
 */
public final class ByteCertificate extends CertificateData {
    public final byte[] bytes;

    public ByteCertificate(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
