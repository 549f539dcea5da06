// Stand-in for Material's CancelableFontCallback.ApplyFont under the app's name (b7.a):
// s = apply the retrieved typeface.
package b7;

import android.graphics.Typeface;

public interface a_2 {

    void s(Typeface font);
}
