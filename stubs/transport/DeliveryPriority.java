package transport;

/**
 * How urgently a queued event is sent.
 */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
