// Stand-in for AndroidX Pools.Pool under the app's name (k0.d).
package k0;

import androidx.core.util.Pools;

public interface d_2 extends Pools.Pool {
}
