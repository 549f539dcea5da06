// Stand-in for a Firebase component manager factory under the app's name (u7.n): a(source) makes the manager.
package u7;

public final class n_2 {
    private n_2() {
    }

    public static m_2 a(o_2 source) {
        return new m_2(source);
    }
}
