package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;

/**
 * A second name the app uses for MultiModeDispatcher: kind 28 is the
 * billing connection listener ICallApplication installs, and the (Context, listener) form is the
 * gesture-detector holder of p_2, whose detector is read back as b.
 */
public class o_2 extends MultiModeDispatcher {
    public final Object b;

    public o_2(int mode, Object target) {
        super(mode, target);
        this.b = target;
    }

    public o_2(Context context, GestureDetector.SimpleOnGestureListener listener) {
        super(context, listener);
        this.b = this.target;
    }
}
