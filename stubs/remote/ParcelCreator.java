// Stand-in for the Play services parcel creators of app.parcel.ContextParcel (kind 8), StatusParcel (9) and
// CertDataParcel (10): the app writes these parcels (serial.ParcelWriter) and never reads one back.
package remote;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
