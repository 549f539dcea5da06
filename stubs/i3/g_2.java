// Stand-in for Play Billing (BillingFlowParams.SubscriptionUpdateParams; shrunk name i3.g_2): the billing host is not rebuilt here. a/b = replacement mode and proration, c = whether an old purchase is absent.
package i3;

public final class g_2 {
    public int a;
    public int b;
    public boolean c;
}
