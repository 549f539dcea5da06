// Stand-in for Glide's util.Executors under the app's name: direct runs callbacks on the calling thread.
package imageutil;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor direct = Executors.directExecutor();
    public static final Executor main = Executors.mainThreadExecutor();

    private CallbackExecutors() {
    }
}
