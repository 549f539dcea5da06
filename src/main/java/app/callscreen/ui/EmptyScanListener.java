/*
 * Receives the media scanner's completion callback and does nothing with it, for callers such as
 * RingtoneDownloadTask that request a scan but need no result.
 */
package app.callscreen.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public EmptyScanListener() {
        super();
    }

    @Override  // android.media.MediaScannerConnection$OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
