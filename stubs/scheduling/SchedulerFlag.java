// Stand-in for Firebase datatransport's SchedulerConfig.Flag enum under the app's name.
package scheduling;

/**
 * Conditions a scheduled upload waits for.
 */
public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
