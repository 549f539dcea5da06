// Stand-in for Play Core's tasks Task under the app's name (z7.d): a() = getResult, b() = isSuccessful,
// c(listener) = addOnCompleteListener (run on the main thread), d(listener) = addOnSuccessListener.
package z7;

public abstract class d_2 {
    public abstract Object a();

    public abstract boolean b();

    public abstract d_2 c(a_2 listener);

    public abstract d_2 d(c_2 listener);

    public abstract Exception e();
}
