// Stand-in for a Volley-style VolleyLog: debug lines of the request queue go to logcat under "RequestQueue".
package network;

import android.util.Log;

public final class Logger {
    public static final String TAG = "RequestQueue";

    private Logger() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(java.util.Locale.US, format, args));
    }

    public static void error(Throwable t, String format, Object... args) {
        Log.e(TAG, args == null || args.length == 0 ? format : String.format(java.util.Locale.US, format, args), t);
    }
}
