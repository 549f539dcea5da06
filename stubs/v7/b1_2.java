// Stand-in for the User Messaging Platform's consent-info requester under the app's name (v7.b1): c is the
// background executor that runs its update task.
package v7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b1_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
}
