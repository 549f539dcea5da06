// Stand-in for a Firebase Analytics internal (the app's name analytics.EventLogger): logs events for its owner
// (an AnalyticsHost). Events are accepted and go nowhere.
package analytics;

import android.os.Bundle;

public final class EventLogger {
    public final Object owner;

    public EventLogger(Object owner) {
        this.owner = owner;
    }

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkSampling,
                         long timestampMillis) {
    }
}
