// Stands in for PRDownloader's com.downloader.OnDownloadListener (PRDownloader is not served)
// under the app's name state.ViewStateListener: what a download request (m4.b_2, its
// start method c) reports to the caller.
package state;

public interface ViewStateListener {
    /** The request has started. */
    void onStart();

    /** The file has been written completely. */
    void onSuccess();
}
