// Stand-in for Play Billing (QueryProductDetailsParams; the app's name i3.s_2): Holds the caller's params builder as given.
package i3;

public final class s_2 {
    public final Object a;

    public s_2(Object builder) {
        this.a = builder;
    }
}
