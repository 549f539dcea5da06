// Stand-in for Play Core's AppUpdateManagerFactory under the app's name
// factories.ClientFactory: create() gives an update client that never has an update to offer, so no
// download starts and install-state listeners are never called.
package factories;

import android.content.Context;

import clients.UpdateClient;
import tasks.PendingTask;

import java.util.ArrayList;
import java.util.List;

public final class ClientFactory {
    private ClientFactory() {
    }

    public static UpdateClient create(Context context) {
        return new UpdateClient() {
            private final List<Object> listeners = new ArrayList<>();

            @Override
            public synchronized void registerListener(Object listener) {
                listeners.add(listener);
            }

            @Override
            public synchronized void unregisterListener(Object listener) {
                listeners.remove(listener);
            }

            @Override
            public PendingTask fetchInfo() {
                PendingTask task = new PendingTask();
                task.setException(new IllegalStateException("No update available"));
                return task;
            }

            @Override
            public PendingTask completeUpdate() {
                PendingTask task = new PendingTask();
                task.setException(new IllegalStateException("No update downloaded"));
                return task;
            }
        };
    }
}
