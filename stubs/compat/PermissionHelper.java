// Stands in for androidx.core.content.ContextCompat under the app's name
// compat.PermissionHelper (also named permission., permissions., app.compat., app.content.):
// the real class with its permission check, device-protected storage context and its lock.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionHelper extends ContextCompat {

    /** ContextCompat's own lock object is private; callers only read it. */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    protected PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is held, else -1. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The same check; it requests nothing. */
    public static int requestSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** A device-protected storage context, or the context itself where there is none. */
    public static Context createStorageContext(Context context) {
        Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        return storageContext != null ? storageContext : context;
    }
}
