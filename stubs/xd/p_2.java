// Stand-in for kotlinx.coroutines' MainDispatcherLoader under the app's name (xd.p): a = the main dispatcher.
package xd;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
