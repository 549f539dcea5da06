// Stand-in for Play's Tasks API completion-listener entry: runs its listener on its executor once the task is
// complete. Success, failure and cancel listeners may be given in place of a completion listener.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, TaskFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the finished task to the listener, on the executor. */
    public void onComplete(final PendingTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof TaskCompleteListener) {
                    ((TaskCompleteListener) listener).onComplete(task);
                } else if (task.isCanceled()) {
                    if (listener instanceof CancelListener) {
                        ((CancelListener) listener).onComplete();
                    }
                } else if (task.isSuccessful()) {
                    if (listener instanceof SuccessListener) {
                        ((SuccessListener) listener).onSuccess(task.getResult());
                    }
                } else if (listener instanceof TaskFailureListener) {
                    ((TaskFailureListener) listener).onException(task.getException());
                }
            }
        });
    }
}
