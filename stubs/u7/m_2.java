// Stand-in for a Firebase component manager under the app's name (u7.m): keeps the source it was made from.
package u7;

public final class m_2 {
    public final o_2 source;

    public m_2(o_2 source) {
        this.source = source;
    }
}
