// Stand-in for a built Firebase component (a loader.Session, see stubs/loader) under the app's name.
package sessions;

import app.devinfo.ActivityContextHolder;

import loader.Session;

/**
 * A loader session bound to an ActivityContextHolder.
 */
public class HolderSession implements Session {
    public final ActivityContextHolder holder;

    public HolderSession(ActivityContextHolder holder) {
        this.holder = holder;
    }
}
