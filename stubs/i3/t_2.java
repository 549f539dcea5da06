// Stand-in for Play Billing (QueryPurchasesParams; the app's name i3.t_2):
// a = product type; a() = newBuilder() (the builder is l2.f_2).
package i3;

public final class t_2 {
    public final String a;

    public t_2(String productType) {
        this.a = productType;
    }

    public static l2.f_2 a() {
        return new l2.f_2();
    }
}
