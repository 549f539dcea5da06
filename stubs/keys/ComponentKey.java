// Stand-in for a Firebase components internal: the numeric key of a
// user-agent value (17 target SDK, 18 min SDK, 19 device type, other ids the installer).
package keys;

public class ComponentKey {
    public final int id;

    public ComponentKey(int id) {
        this.id = id;
    }
}
