// Stand-in for Play's TaskCompletionSource under the app's name (d6.i): a is the task it
// completes, b = setResult.
package d6;

import tasks.PendingTask;

public final class i_2 {
    public final PendingTask a = new PendingTask();

    public void b(Object result) {
        a.setResult(result);
    }
}
