// Stand-in for Firebase measurement's scion under the app's name (z5.a4): u is its logger; i(logger) checks
// that the logger has been set up.
package z5;

public final class a4_2 {
    public final h3_2 u = new h3_2();

    public static void i(h3_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
