// Stand-in for Play services' SafeParcelReader under the app's name app.parcel.reading.ParcelReader
// (Play services are not served here): reads what serial.ParcelWriter writes, an object header (id 20293
// and size) and fields, each a header (field id in the low 16 bits, size in the high 16 bits, or 0xFFFF
// and a separate size int) and its value. A malformed parcel throws IllegalStateException.
package app.parcel.reading;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }

    /** Reads the object header and returns the position where the object's data ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** An empty field gives null. */
    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
