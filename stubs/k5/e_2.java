// Stand-in for Play services' BaseGmsClient under the app's name (k5.e): p() = getService, the bound
// service interface (none here: Play services are not part of this build).
package k5;

import android.os.IInterface;

public abstract class e_2 {
    public abstract IInterface p();
}
