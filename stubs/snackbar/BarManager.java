// Stand-in for Material's SnackbarManager under the app's name: pauseTimeout / restoreTimeout(IfPaused) hand on to
// the real manager.
package snackbar;

import com.google.android.material.snackbar.SnackbarManagerAccess;

public final class BarManager {
    private static final BarManager INSTANCE = new BarManager();

    private BarManager() {
    }

    public static BarManager getInstance() {
        return INSTANCE;
    }

    public void pauseTimeout(Object managerCallback) {
        SnackbarManagerAccess.pauseTimeout(managerCallback);
    }

    public void restoreTimeout(Object managerCallback) {
        SnackbarManagerAccess.restoreTimeoutIfPaused(managerCallback);
    }
}
