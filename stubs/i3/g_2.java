// Stand-in for Play Billing (BillingFlowParams.SubscriptionUpdateParams; the app's name i3.g_2): a/b = replacement mode and proration, c = whether an old purchase is absent.
package i3;

public final class g_2 {
    public int a;
    public int b;
    public boolean c;
}
