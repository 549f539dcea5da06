// Stand-in for the measurement client's "log event" task (the app's i.h): run would hand
// the named event and its parameters to the analytics service; here
// the event is kept on the task and goes no further.
package i;

import android.os.Bundle;

public final class h_2 implements Runnable {
    public final Object client;
    public final String name;
    public final Bundle params;
    public boolean ran;

    public h_2(Object client, String name, Bundle params) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        this.ran = true;
    }
}
