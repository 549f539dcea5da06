// Stand-in for Firebase datatransport's SchedulerConfig.ConfigValue under the app's name.
package scheduling;

import java.util.Set;

/**
 * Scheduling of one delivery priority: first delay, longest delay (ms) and required conditions.
 */
public final class PriorityConfig {
    public final long initialDelay;
    public final long maxDelay;
    public final Set flags;

    public PriorityConfig(long initialDelay, long maxDelay, Set flags) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
