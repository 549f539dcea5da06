// Stand-in for Play Core's tasks listener entry under the app's name (z7.f): runs its success or completion
// listener on its executor once the task has finished.
package z7;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor executor;
    public final Object listener;
    private final boolean onComplete;

    public f_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
        this.onComplete = false;
    }

    public f_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
        this.onComplete = true;
    }

    public void a(final d_2 task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (onComplete) {
                    ((a_2) listener).a(task);
                } else if (task.b()) {
                    ((c_2) listener).onSuccess(task.a());
                }
            }
        });
    }
}
