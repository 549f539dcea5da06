package loader;

/**
 * Turns loaded bytes into the stream type a loader hands on.
 */
public interface StreamConverter {
    Class getStreamType();

    Object newStream(byte[] bytes);
}
