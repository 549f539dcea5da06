// Stand-in for AndroidX ViewCompat's static per-view map under the app's name (l0.z0).
package l0;

import java.util.WeakHashMap;

public final class z0_2 {
    public static WeakHashMap a = null;

    private z0_2() {
    }
}
