// Stand-in for Firebase datatransport's SchedulerConfig under the app's name.
package scheduling;

import java.util.Map;

import timing.TimeSource;

/**
 * Scheduler settings: a clock and one PriorityConfig per delivery priority.
 */
public final class SchedulerSettings {
    public final TimeSource clock;
    public final Map configs;

    public SchedulerSettings(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
