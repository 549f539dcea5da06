// Stand-in for the measurement client's "log event" task (i.h in the shrunk build): run would hand
// the named event and its parameters to the analytics service. The analytics host is not rebuilt
// here, so the event is kept on the task and goes no further.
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
