// Stand-in for a Play services parcel helper under the app's name (u5.a): a is its unused flag value.
package u5;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
