// Stand-in for the User Messaging Platform's consent-info update task under the app's name (x1.t1): run on
// the requester's executor, it answers on the main thread, and
// consent is never required: every update succeeds (success runs; failure never does).
package x1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import u9.b_2;
import v7.b1_2;

public final class t1_2 implements Runnable {
    public final b1_2 requester;
    public final Activity host;
    public final b_2 params;
    public final Runnable success;
    public final Runnable failure;

    public t1_2(b1_2 requester, Activity host, b_2 params, Runnable success, Runnable failure) {
        this.requester = requester;
        this.host = host;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(success);
    }
}
