// Stand-in for the value holder the app calls c0.b: the object a merged callback
// (mode 3) is built around, kept in a.
package c0;

public final class b_2 {
    public final Object a;

    public b_2(Object value) {
        this.a = value;
    }
}
