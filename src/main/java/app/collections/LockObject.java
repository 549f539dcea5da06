package app.collections;

/**
 * A plain object used only as a monitor to synchronize on.
 */
public final class LockObject {
}
