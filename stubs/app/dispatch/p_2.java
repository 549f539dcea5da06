// Stand-in for AndroidX GestureDetectorCompat under the app's short name.
package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gesture detector holder (GestureDetectorCompat): b is the detector implementation, an o_2 whose b
 * is the platform GestureDetector fed by the activity's onTouchEvent.
 */
public class p_2 {
    public final Object b;

    public p_2(Context context, GestureDetector.SimpleOnGestureListener listener, int flags) {
        this.b = new o_2(context, listener);
    }
}
