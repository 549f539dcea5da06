/*
 * A parcelable status record holding an enabled flag, a label and two codes, written as four
 * numbered fields.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel extends parcelbase.ParcelableBase {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new remote.ParcelCreator(9);
    public final boolean enabled;

    public final String label;
    public final int mode;
    public final int type;

    public StatusParcel(int modeCode, int typeCode, String label, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        // Raw codes are translated by CodeMapping and stored one lower than the mapped value, so a
        // mapped 1 is kept and written as 0.
        this.mode = mapping.CodeMapping.toMode(modeCode) - 1;
        this.type = mapping.CodeMapping.toType(typeCode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = serial.ParcelWriter.beginObjectHeader(parcel, 20293);
        serial.ParcelWriter.writeHeader(parcel, 1, 4);
        // The enabled flag goes out as field 1, an int of 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        serial.ParcelWriter.writeString(parcel, 2, this.label);
        serial.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        serial.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.type);
        serial.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
