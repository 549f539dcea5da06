/*
 * Wraps a Bundle so it can be written into a Parcel as field 2 inside an object header. Its
 * CREATOR, a ParcelCreator of type 0, reads field 2 back and skips any other fields.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.ParcelableBase;
import serial.ParcelWriter;

public final class BundleParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(0);
    /**
     * This is null after reading a parcel that has no field 2.
     */
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
