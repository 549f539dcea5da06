// Stand-in for the response-delivery executor of a Volley-style queue (the app's j3.e):
// runs each delivery on the given handler's thread.
package j3;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    public final Handler handler;

    public e_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
