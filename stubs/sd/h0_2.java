// Stand-in for kotlinx.coroutines' Dispatchers under the app's name (sd.h0): a = Default, b = IO.
package sd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import yd.d_2;

public final class h0_2 {
    public static final d_2 a = d_2.INSTANCE;
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private h0_2() {
    }
}
