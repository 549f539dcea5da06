// Stand-in for Play's Tasks API OnFailureListener: told the exception of a task that failed.
package tasks;

public interface TaskFailureListener {
    void onException(Exception error);
}
