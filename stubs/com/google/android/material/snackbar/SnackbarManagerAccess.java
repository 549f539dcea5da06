// Bridge for snackbar.BarManager / snackbar.TransientBar (Material's SnackbarManager and a bar's manager callback
// are package-private): hands each call on to Material's own SnackbarManager.
package com.google.android.material.snackbar;

public final class SnackbarManagerAccess {
    private SnackbarManagerAccess() {
    }

    /** The bar's callback registered with SnackbarManager. */
    public static Object callbackOf(BaseTransientBottomBar bar) {
        return bar.managerCallback;
    }

    public static void pauseTimeout(Object callback) {
        SnackbarManager.getInstance().pauseTimeout((SnackbarManager.Callback) callback);
    }

    public static void restoreTimeoutIfPaused(Object callback) {
        SnackbarManager.getInstance().restoreTimeoutIfPaused((SnackbarManager.Callback) callback);
    }
}
