// Stand-in for Material's BaseTransientBottomBar under the app's name: wraps a real bar; managerCallback is the
// bar's own SnackbarManager callback.
package snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarManagerAccess;

public final class TransientBar {
    public final BaseTransientBottomBar bar;
    public final Object managerCallback;

    public TransientBar(BaseTransientBottomBar bar) {
        this.bar = bar;
        this.managerCallback = SnackbarManagerAccess.callbackOf(bar);
    }
}
