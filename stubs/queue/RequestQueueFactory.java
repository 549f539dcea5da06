// Stand-in for a Volley-style Volley.newRequestQueue: a started network.RequestQueue whose disk cache lives in
// the app's cache directory ("volley").
package queue;

import android.content.Context;

import java.io.File;

import network.RequestQueue;
import requests.DiskCache;

public final class RequestQueueFactory {
    private RequestQueueFactory() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DiskCache cache = new DiskCache(new DiskCache.FileSupplier() {
            private File dir;

            @Override
            public File getDirectory() {
                if (dir == null) {
                    dir = new File(appContext.getCacheDir(), "volley");
                }
                return dir;
            }
        }, 5 * 1024 * 1024);
        // This starts two network threads, not the four that Volley.newRequestQueue starts.
        RequestQueue queue = new RequestQueue(cache);
        queue.start();
        return queue;
    }
}
