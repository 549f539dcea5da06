// Stand-in for the unchecked wrapper exception (androidx.fragment.app.r): a
// RuntimeException carrying the checked exception that caused it.
package androidx.fragment.app;

public final class r_2 extends RuntimeException {

    public r_2(Throwable cause) {
        super(cause);
    }
}
