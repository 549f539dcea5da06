// Stand-in for Play Billing (AcknowledgePurchaseParams builder; the app's name i3.a_2): a = purchase token.
package i3;

public final class a_2 {
    public String a;

    public a_2(int unused) {
    }
}
