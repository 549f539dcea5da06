// Working replacement for PRDownloader's DownloadRequest (com.downloader; no registry here serves it), under
// the app's name downloads.DownloadRequest (also app.download.DownloadRequest; m4.b_2 is
// the same request with j = listener and c = start): start downloads url into dirPath/fileName on a
// background thread and tells the ViewStateListener onStart, then onSuccess once the file is complete (both on
// the main thread). A failed download leaves no file and reports nothing more. listener / j hold the
// caller's start-or-resume listener, which this replacement keeps but does not call.
package downloads;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import state.ViewStateListener;

public class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Object listener;
    public Object j;
    private volatile boolean cancelled;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public int c(ViewStateListener onDownloadListener) {
        return start(onDownloadListener);
    }

    public int start(final ViewStateListener onDownloadListener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(onDownloadListener::onStart);
        Thread worker = new Thread(() -> {
            if (download() && !cancelled) {
                main.post(onDownloadListener::onSuccess);
            }
        }, "download-" + fileName);
        worker.setDaemon(true);
        worker.start();
        return (url + dirPath + fileName).hashCode();
    }

    public void cancel() {
        cancelled = true;
    }

    private boolean download() {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                }
            }
            return temp.renameTo(target) || target.exists();
        } catch (Exception e) {
            return false;
        } finally {
            temp.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
