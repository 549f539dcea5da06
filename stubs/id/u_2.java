// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under the app's name (id.u): a = element, a
// mutable slot a lambda can write.
package id;

public final class u_2 {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
