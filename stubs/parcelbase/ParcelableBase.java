// Stand-in for Play services' AbstractSafeParcelable (the app calls it
// parcelbase.ParcelableBase): a parcelable with no file descriptors, written by serial.ParcelWriter.
package parcelbase;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
