// Stand-in for Firebase datatransport's Priority enum under the app's name.
package transport;

/**
 * How urgently a queued event is sent.
 */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
