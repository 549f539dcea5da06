// Stand-in for kotlinx.coroutines' GlobalScope under the app's name (sd.t0): a = GlobalScope.INSTANCE.
package sd;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class t0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private t0_2() {
    }
}
