// Stand-in for Play Billing (QueryPurchasesParams; shrunk name i3.t_2): the billing host is not rebuilt here.
// a = product type; a() = newBuilder() (the builder is the shrunk build's l2.f_2).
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
