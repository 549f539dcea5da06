/*
 * Pairs the given executor service with a new LockObject that is created for each holder.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.collections.LockObject;

public final class ExecutorHolder {
    public final Executor executor;
    public final LockObject lock;

    public ExecutorHolder(ExecutorService executorService) {
        this.lock = new LockObject();
        this.executor = executorService;
    }
}
