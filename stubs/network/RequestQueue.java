// Stand-in for a Volley-style RequestQueue: cacheable requests go to cacheQueue, the rest to networkQueue.
// One cache thread answers fresh cache hits and passes misses on to the network queue; network threads send
// each request over HttpURLConnection. Results reach the request's listeners on the main thread; a request
// that cannot be sent (bad or unreachable URL, HTTP error) reaches its error listener.
package network;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k3.i_2;
import requests.DiskCache;
import requests.RequestError;

public class RequestQueue {
    /**
     * Each request gets one attempt with a 10-second connect and read timeout and no retry,
     * whereas Volley's DefaultRetryPolicy starts at 2.5 seconds and retries once.
     */
    private static final int TIMEOUT_MS = 10000;
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)");

    public final Set<i_2> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<i_2> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<i_2> networkQueue = new PriorityBlockingQueue<>();
    public final DiskCache cache;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Thread[] threads;
    private volatile boolean quit;

    public RequestQueue(DiskCache cache, int networkThreadPoolSize) {
        this.cache = cache;
        this.threads = new Thread[networkThreadPoolSize + 1];
    }

    public RequestQueue(DiskCache cache) {
        // Unlike Volley, which defaults to four network threads, this queue defaults to two, so
        // there are three threads in all counting the cache thread.
        this(cache, 2);
    }

    /** Starts the cache thread and the network threads. */
    public void start() {
        stop();
        quit = false;
        threads[0] = new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                cache.initialize();
                while (!quit) {
                    try {
                        processCacheRequest(cacheQueue.take());
                    } catch (InterruptedException e) {
                        if (quit) {
                            return;
                        }
                    }
                }
            }
        }, "RequestQueue-cache");
        for (int n = 1; n < threads.length; n++) {
            threads[n] = new Thread(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    while (!quit) {
                        try {
                            processNetworkRequest(networkQueue.take());
                        } catch (InterruptedException e) {
                            if (quit) {
                                return;
                            }
                        }
                    }
                }
            }, "RequestQueue-network-" + n);
        }
        for (Thread thread : threads) {
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void stop() {
        quit = true;
        for (Thread thread : threads) {
            if (thread != null) {
                thread.interrupt();
            }
        }
    }

    /** Queues a request, as SplashActivity does step by step. */
    public i_2 add(i_2 request) {
        request.requestQueue = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.sequence = sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        notifyRequestQueued();
        if (!request.shouldCache) {
            networkQueue.add(request);
        } else {
            cacheQueue.add(request);
        }
        return request;
    }

    /** Marks that a request entered the queue; the dispatch threads pick it up from its queue. */
    public void notifyRequestQueued() {
        Logger.debug("queued: %d in flight", currentRequests.size());
    }

    public void finish(i_2 request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }

    private void processCacheRequest(i_2 request) {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        DiskCache.Entry entry = cache.get(request.getCacheKey());
        // An expired entry goes straight to the network with no conditional request, whereas
        // Volley revalidates with the stored ETag and can first deliver a soft-expired entry while
        // it refreshes.
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            networkQueue.add(request);
            return;
        }
        request.addMarker("cache-hit");
        try {
            postResponse(request, request.parseResponse(entry.data, "UTF-8"));
        } catch (IOException e) {
            networkQueue.add(request);
        }
    }

    private void processNetworkRequest(i_2 request) {
        request.addMarker("network-queue-take");
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestMethod(request.getMethod());
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readFully(in);
            // Any status outside 200 to 299 becomes an error at once, whereas Volley's
            // BasicNetwork answers 304 from the cache entry and may retry.
            if (status < 200 || status > 299) {
                postError(request, new RequestError("HTTP " + status + " for " + request.url, null, status));
                return;
            }
            request.addMarker("network-http-complete");
            String charset = "ISO-8859-1";
            String contentType = connection.getContentType();
            if (contentType != null) {
                Matcher m = CHARSET.matcher(contentType);
                if (m.find()) {
                    charset = m.group(1);
                }
            }
            Object response = request.parseResponse(data, charset);
            if (request.shouldCache) {
                String cacheControl = connection.getHeaderField("Cache-Control");
                Matcher m = cacheControl == null ? null : MAX_AGE.matcher(cacheControl);
                if (m != null && m.find() && !cacheControl.contains("no-cache") && !cacheControl.contains("no-store")) {
                    // Unlike Volley, which stores the raw response bytes and headers, this stores
                    // only the parsed response's string form as UTF-8 with a max-age expiry, so a
                    // cache hit re-parses that text as UTF-8.
                    DiskCache.Entry entry = new DiskCache.Entry();
                    entry.data = String.valueOf(response).getBytes("UTF-8");
                    entry.ttl = System.currentTimeMillis() + Long.parseLong(m.group(1)) * 1000L;
                    cache.put(request.getCacheKey(), entry);
                    request.addMarker("network-cache-written");
                }
            }
            postResponse(request, response);
        } catch (Exception e) {
            postError(request, new RequestError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    private void postResponse(final i_2 request, final Object response) {
        synchronized (request.j) {
            request.w = true;
        }
        request.addMarker("post-response");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                request.deliverResponse(response);
                request.finish("done");
            }
        });
    }

    private void postError(final i_2 request, final RequestError error) {
        request.addMarker("post-error");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                request.deliverError(error);
                request.finish("done");
            }
        });
    }
}
