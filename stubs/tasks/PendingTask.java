// Stand-in for Play's Tasks API Task: a result that arrives later. Its producer completes it once with
// setResult, setException or cancel; listeners queued in listenerQueue run when flushListeners is called
// after completion (completion itself flushes too).
package tasks;

import java.util.concurrent.Executor;

/**
 * Completion state sits under one lock, and listeners go to listenerQueue, which runs each entry
 * once after completion. The producer calls (setResult, setException, cancel) are on the task
 * itself here, whereas Play's Task leaves completion to a TaskCompletionSource.
 */
public class PendingTask {
    private final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task is cancelled");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException wrapping the error here, where
                // Play's Task throws RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flushListeners();
    }

    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    /** Runs the queued listeners, if the task is complete. */
    public void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    public PendingTask addOnCompleteListener(Executor executor, TaskCompleteListener listener) {
        listenerQueue.enqueue(new ListenerEntry(executor, listener));
        flushListeners();
        return this;
    }

    public PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.enqueue(new ListenerEntry(executor, listener));
        flushListeners();
        return this;
    }

    public PendingTask addOnFailureListener(Executor executor, TaskFailureListener listener) {
        listenerQueue.enqueue(new ListenerEntry(executor, listener));
        flushListeners();
        return this;
    }
}
