// Stand-in for a Firebase component under the app's name (p7.x): wraps the u7.m_2 manager it is built on.
package p7;

import u7.m_2;

public final class x_2 {
    public final m_2 manager;

    public x_2(m_2 manager) {
        this.manager = manager;
    }
}
