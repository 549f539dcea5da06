// Stand-in for Play Core's tasks TaskExecutors under the app's name (z7.e): a = MAIN_THREAD.
package z7;

public final class e_2 {
    public static final j4.e_2 a = new j4.e_2();

    private e_2() {
    }
}
