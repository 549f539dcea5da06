// Stand-in for Play's TaskCompletionSource under the app's name app.tasks.TaskCompletion (the
// same as d6.i_2): task is the task it completes; setResult completes it once.
package app.tasks;

import tasks.PendingTask;

public final class TaskCompletion {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
