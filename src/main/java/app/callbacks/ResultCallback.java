package app.callbacks;

/**
 * Told when a download request starts (or resumes), so the caller can show its "Downloading" state.
 */
public interface ResultCallback {
    void showDownloading();
}
