// Stand-in for the task API's main-thread executor under the app's name (j4.e): runs each
// command on the main looper.
package j4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
