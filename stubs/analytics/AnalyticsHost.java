// Stand-in for a Firebase Analytics internal (the app's name analytics.AnalyticsHost): the measurement host an
// event logger belongs to; clock is its time source (the system clock here). Nothing is sent anywhere.
package analytics;

public final class AnalyticsHost {
    public final Object clock;

    public AnalyticsHost() {
        this(new Object());
    }

    public AnalyticsHost(Object clock) {
        this.clock = clock;
    }
}
