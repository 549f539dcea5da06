/*
 * A parcelable record that pairs a name and three flags with a Context that arrives wrapped in a
 * binder. The constructor unwraps the binder into the Context. writeToParcel wraps it again in a
 * new ObjectHolder, so the Context travels as field 4 among the numbered fields.
 */
package app.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContextParcel extends parcelbase.ParcelableBase {
    public static final Parcelable.Creator<ContextParcel> CREATOR = new remote.ParcelCreator(8);
    public final Context context;
    public final String name;
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final boolean isActive;

    public ContextParcel(String name, boolean isPrimary, boolean isSecondary, IBinder binder, boolean isActive) {
        this.name = name;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        // The unwrapped object is cast to Context, so a binder holding any other type fails here
        // with a ClassCastException.
        this.context = (Context) wrapping.ObjectHolder.unwrap(wrapping.ObjectHolder.asInterface(binder));
        this.isActive = isActive;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = serial.ParcelWriter.beginObjectHeader(parcel, 20293);
        serial.ParcelWriter.writeString(parcel, 1, this.name);
        serial.ParcelWriter.writeHeader(parcel, 2, 4);
        // Flags are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isPrimary ? 1 : 0);
        serial.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.isSecondary ? 1 : 0);
        serial.ParcelWriter.writeBinder(parcel, 4, new wrapping.ObjectHolder(this.context));
        serial.ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.isActive ? 1 : 0);
        serial.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
