// Stand-in for Firebase measurement's logger under the app's name (z5.h3): n is its error channel. Firebase is
// not part of this build; lines go to logcat.
package z5;

import android.util.Log;

public final class h3_2 {
    /** One log level: c(message, arg) writes a line. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void c(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }

    public final Level n = new Level(Log.ERROR);
}
