// Stand-in for Firebase datatransport's SchedulerConfig.ConfigValue.Builder under the app's name.
package app.dispatch;

import java.util.Set;

import scheduling.PriorityConfig;

/**
 * Builder of a PriorityConfig; kind is the caller's role number and is only kept.
 */
public final class ConfigBuilder {
    public final int kind;
    public Set flags;
    public long initialDelay;
    public long maxDelay;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public PriorityConfig build() {
        if (flags == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return new PriorityConfig(initialDelay, maxDelay, flags);
    }
}
