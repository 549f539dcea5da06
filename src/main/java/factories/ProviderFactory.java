package factories;

/**
 * Builds the value it provides on each call.
 */
public interface ProviderFactory {
    Object get();
}
