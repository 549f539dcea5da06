// Stand-in for AndroidX ViewCompat's static per-view map (sViewPropertyAnimatorMap) under the app's name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHolder {
    public static WeakHashMap viewMap = null;

    private ViewCompatHolder() {
    }
}
