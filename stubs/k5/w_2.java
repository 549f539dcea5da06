// Stand-in for the Parcelable.Creator of Material slider's saved states under the app's short name.
package k5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.slider.f_2;
import com.google.android.material.slider.h_2;

/**
 * Parcel creator shared by the saved-state classes; kind selects which one it builds. 26 builds
 * the slider's saved state (f_2), 27 the wrapping state (h_2).
 */
public final class w_2 implements Parcelable.Creator {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26:
                return new f_2(parcel);
            default:
                return new h_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new f_2[size];
            default:
                return new h_2[size];
        }
    }
}
