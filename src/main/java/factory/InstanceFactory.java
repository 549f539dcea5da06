package factory;

/**
 * Interface to define a factory.
 */
public interface InstanceFactory {
    /**
     * Returns a plain Object, so callers must cast the result.
     */
    Object newInstance();
}
