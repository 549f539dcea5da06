// Stand-in for the User Messaging Platform's consent-update success listener under the app's name (kind 5: the
// update succeeded): running it hands on to the next step it was given.
package y2;

public final class ResultCallback implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable next;

    public ResultCallback(Object owner, int kind, Runnable next) {
        this.owner = owner;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void run() {
        next.run();
    }
}
