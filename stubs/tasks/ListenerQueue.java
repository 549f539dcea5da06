// Stand-in for Play's Tasks API listener queue: entries wait here until their task completes, then each is
// run once.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<ListenerEntry> queue;
    private boolean flushing;

    public void enqueue(ListenerEntry entry) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(entry);
        }
    }

    /** Runs every waiting entry with the finished task. */
    public void flush(PendingTask task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            ListenerEntry entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.onComplete(task);
        }
    }
}
