// Stand-in for Firebase measurement's event logger under the app's name (z5.z5): B is the scion (none:
// Firebase is not part of this build), q() its worker, where x(task) runs a task on a background thread.
package z5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z5_2 {
    /** Background worker: x(task) runs the task off the calling thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void x(Runnable task) {
            executor.execute(task);
        }
    }

    public a4_2 B;
    private final Worker worker = new Worker();

    public Worker q() {
        return worker;
    }
}
