// Stand-in for a Volley-style VolleyError: the failure a queued request hands to its error listener.
package requests;

public class RequestError extends Exception {
    // HTTP status of the failed response, or 0 when no response arrived
    public final int statusCode;

    public RequestError(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public RequestError(Throwable cause) {
        this(cause == null ? null : cause.toString(), cause, 0);
    }
}
