// Stand-in for AndroidX ViewCompat's static per-view state map under the app's name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static WeakHashMap views = null;

    private ViewCompatState() {
    }
}
