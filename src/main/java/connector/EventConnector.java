package connector;

/**
 * Passes app events on to the analytics side.
 */
public interface EventConnector {
}
