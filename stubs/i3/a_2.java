// Stand-in for Play Billing (AcknowledgePurchaseParams builder; shrunk name i3.a_2): the billing host is not rebuilt here. a = purchase token.
package i3;

public final class a_2 {
    public String a;

    public a_2(int unused) {
    }
}
