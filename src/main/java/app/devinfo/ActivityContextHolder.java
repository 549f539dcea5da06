package app.devinfo;

import com.karumi.dexter.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Holds an activity (or the object that reaches it) for several callback roles; kind picks the
 * role. 27: Dexter error listener of the contact detail screen (errors are ignored). 28: the call
 * log screen's first history load (target is the permission handler that asked for it). 29: the
 * music picker's holder, read back through activity.
 */
public final class ActivityContextHolder implements PermissionRequestErrorListener {
    public final int kind;
    public final Object activity;

    public ActivityContextHolder() {
        this.kind = 0;
        this.activity = null;
    }

    public ActivityContextHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
    }
}
