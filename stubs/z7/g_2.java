// Stand-in for Play Core's tasks listener queue (z7.g): entries wait until their task completes, then each runs once.
package z7;

import java.util.ArrayDeque;

public final class g_2 {
    private final Object lock = new Object();
    private ArrayDeque<f_2> queue;
    private boolean flushing;

    /** enqueue */
    public void b(f_2 entry) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(entry);
        }
    }

    /** flush: runs every waiting entry with the finished task */
    public void a(d_2 task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            f_2 entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.a(task);
        }
    }
}
