package app.scrolling;

/**
 * Asked whether a scrolling view sits at its top or at its bottom edge.
 */
public interface ViewLifecycleListener {
    boolean isAtEnd();

    boolean isAtStart();
}
