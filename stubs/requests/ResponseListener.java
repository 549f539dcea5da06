// Stand-in for a Volley-style Response.Listener: receives the parsed response (a String body) on the main thread.
package requests;

public interface ResponseListener {
    void onResponse(Object response);
}
