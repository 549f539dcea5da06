// Stand-in for Play's Tasks API OnCanceledListener: told that a task was cancelled.
package tasks;

public interface CancelListener {
    void onComplete();
}
