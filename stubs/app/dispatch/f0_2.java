// Stand-in for AppCompat's ToolbarActionBar under the app's name app.dispatch.f0: e = its
// toolbar wrapper (DecorToolbar), whose a is the Toolbar, and f = the window callback the action
// bar's menu is reported to.
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class f0_2 {
    public final Decor e;
    public final Window.Callback f;

    public f0_2(Toolbar toolbar, Window.Callback callback) {
        this.e = new Decor(toolbar);
        this.f = callback;
    }

    /** The DecorToolbar wrapper: a = the wrapped Toolbar. */
    public static final class Decor {
        public final Toolbar a;

        public Decor(Toolbar toolbar) {
            this.a = toolbar;
        }
    }
}
