// Stand-in for the follow-up task handed along with a delivered response (androidx.appcompat.
// widget.i): a Runnable run after the response reached its listener.
package androidx.appcompat.widget;

public interface i_2 extends Runnable {
}
