// Stand-in for a Volley-style StringRequest under the app's name (k3.i): a request whose response body
// is handed on as a String. Subclasses give form parameters through i() (getParams); with parameters the
// request is sent as a form POST, without them as a GET. j is the lock guarding w (response delivered),
// a(String) = addMarker. It runs on the background threads of network.RequestQueue and delivers to its
// listeners on the main thread.
package k3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import network.Logger;
import network.RequestQueue;
import requests.RequestError;
import requests.RequestErrorListener;
import requests.ResponseListener;

public class i_2 implements Comparable<i_2> {
    public final String url;
    public final ResponseListener listener;
    public final RequestErrorListener errorListener;
    public RequestQueue requestQueue;
    public Integer sequence;
    public boolean shouldCache = true;
    public boolean canceled;
    // lock for w
    public final Object j = new Object();
    // set once a response has been delivered
    public boolean w;

    public i_2(String url, ResponseListener listener, RequestErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Form parameters of the request (getParams); null when there are none. */
    public HashMap i() {
        return null;
    }

    public String getMethod() {
        HashMap params = i();
        return params == null || params.isEmpty() ? "GET" : "POST";
    }

    public String getCacheKey() {
        return getMethod() + ":" + url;
    }

    /** The url-encoded form body, or null for a GET. */
    public byte[] getBody() {
        HashMap params = i();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void addMarker(String tag) {
        Logger.debug("(%s) %s %s", tag, getMethod(), url);
    }

    public void a(String tag) {
        addMarker(tag);
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean hasHadResponseDelivered() {
        synchronized (j) {
            return w;
        }
    }

    /** Turns the raw body into the value handed to the listener. */
    public Object parseResponse(byte[] body, String charset) throws UnsupportedEncodingException {
        return new String(body, charset == null ? "ISO-8859-1" : charset);
    }

    public void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public void deliverError(RequestError error) {
        if (errorListener != null) {
            errorListener.logException(error);
        }
    }

    /** Called when the request is done: leaves the queue's current set. */
    public void finish(String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public int compareTo(i_2 other) {
        int a = sequence == null ? 0 : sequence;
        int b = other.sequence == null ? 0 : other.sequence;
        return Integer.compare(a, b);
    }
}
