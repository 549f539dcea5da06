package inject;

/**
 * Provides one value on request.
 */
public interface ValueProvider {
    Object get();
}
