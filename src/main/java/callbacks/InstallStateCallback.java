package callbacks;

/**
 * Install-state listener of the in-app update (Play's InstallStateUpdatedListener): receives each
 * install state the update manager reports.
 */
public interface InstallStateCallback {
    void onStateUpdate(Object installState);
}
