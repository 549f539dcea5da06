package app.viewaction;

/**
 * Told when a download request starts, so the caller can show its "Downloading" state.
 */
public interface ViewActionListener {
    void onAction();
}
