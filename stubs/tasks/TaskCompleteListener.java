// Stand-in for Play's Tasks API OnCompleteListener: told when a task finishes, whatever its outcome.
package tasks;

public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
