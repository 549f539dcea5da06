// Stand-in for the factory holder the app calls c0.d: b and e are the two objects
// its factory builds from (a disk-cache provider and an object pool).
package c0;

public final class d_2 {
    public final Object b;
    public final Object e;

    public d_2(Object b, Object e) {
        this.b = b;
        this.e = e;
    }
}
