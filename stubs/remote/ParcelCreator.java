// Stand-in for the Play services parcel creators the shrunk build merged into one class (invented name
// remote.ParcelCreator): kind 8 reads a ContextParcel, 9 a StatusParcel, 10 a CertDataParcel, each from the
// format serial.ParcelWriter writes (object header 20293, then fields by id; unknown fields are skipped).
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CertDataParcel;
import app.parcel.ContextParcel;
import app.parcel.StatusParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }

    private static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    private static IBinder readBinder(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    private static int readInt(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        int value = parcel.readInt();
        parcel.setDataPosition(start + size);
        return value;
    }

    private static void skip(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int objectHeader = parcel.readInt();
        if ((objectHeader & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(objectHeader));
        }
        int end = parcel.dataPosition() + size(parcel, objectHeader);
        String name = null;
        IBinder binder = null;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        int int1 = 0;
        int int2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            switch (kind) {
                case 8:
                    if (id == 1) name = readString(parcel, header);
                    else if (id == 2) flag1 = readInt(parcel, header) != 0;
                    else if (id == 3) flag2 = readInt(parcel, header) != 0;
                    else if (id == 4) binder = readBinder(parcel, header);
                    else if (id == 5) flag3 = readInt(parcel, header) != 0;
                    else skip(parcel, header);
                    break;
                case 9:
                    if (id == 1) flag1 = readInt(parcel, header) != 0;
                    else if (id == 2) name = readString(parcel, header);
                    else if (id == 3) int1 = readInt(parcel, header);
                    else if (id == 4) int2 = readInt(parcel, header);
                    else skip(parcel, header);
                    break;
                default:
                    if (id == 1) name = readString(parcel, header);
                    else if (id == 2) binder = readBinder(parcel, header);
                    else if (id == 3) flag1 = readInt(parcel, header) != 0;
                    else if (id == 4) flag2 = readInt(parcel, header) != 0;
                    else skip(parcel, header);
                    break;
            }
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case 8:
                return new ContextParcel(name, flag1, flag2, binder, flag3);
            case 9:
                return new StatusParcel(int1, int2, name, flag1);
            default:
                return new CertDataParcel(name, binder, flag1, flag2);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new ContextParcel[size];
            case 9:
                return new StatusParcel[size];
            default:
                return new CertDataParcel[size];
        }
    }
}
