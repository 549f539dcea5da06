// Stand-in for a Volley-style Response.ErrorListener: receives the error of a failed request on the main thread.
package requests;

public interface RequestErrorListener {
    void logException(RequestError error);
}
