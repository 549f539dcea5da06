// Stand-in for a Play services request parcel under the app's name (k5.n): writes its fields (none) to a
// Parcel.
package k5;

import android.os.Parcel;

public class n_2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
