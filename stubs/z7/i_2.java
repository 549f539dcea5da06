// Stand-in for Play Core's tasks Task implementation under the app's name (z7.i): b is its listener queue
// (b.b(entry) = enqueue), f() runs the queued listeners once the task is complete; g(result) / h(error) complete it.
package z7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2 extends d_2 {
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final Object lock = new Object();
    public final g_2 b = new g_2();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public Object a() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean b() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Exception e() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public d_2 c(a_2 listener) {
        b.b(new f_2(MAIN, listener));
        f();
        return this;
    }

    @Override
    public d_2 d(c_2 listener) {
        b.b(new f_2(MAIN, listener));
        f();
        return this;
    }

    /** Runs the queued listeners if the task is complete. */
    public void f() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    /** Completes the task with a result. */
    public void g(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        f();
    }

    /** Completes the task with an error. */
    public void h(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        f();
    }
}
