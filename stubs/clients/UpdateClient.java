// Stand-in for Play Core's in-app update manager (AppUpdateManager) under the app's name
// clients.UpdateClient: install-state listeners are kept, and the update check never finds an update.
package clients;

import tasks.PendingTask;

public interface UpdateClient {
    /** Adds an install-state listener (Play's InstallStateUpdatedListener). */
    void registerListener(Object listener);

    void unregisterListener(Object listener);

    /** The update-info task (getAppUpdateInfo); here it fails with "no update available". */
    PendingTask fetchInfo();

    /** Installs a downloaded update (completeUpdate); with nothing downloaded the task fails. */
    PendingTask completeUpdate();
}
