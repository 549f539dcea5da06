// Stand-in for a Play services client under the app's name (m5.d): holds the service proxy it is given;
// Play services are not part of this build, so none is ever bound.
package m5;

import android.os.IInterface;

import k5.e_2;
import k5.i_2;

public class d_2 extends e_2 implements i_2 {
    public IInterface service;

    @Override
    public IInterface p() {
        return service;
    }
}
