// Stand-in for Play Billing (BillingClientStateListener; shrunk name i3.d_2): the billing host is not rebuilt here. b = onBillingSetupFinished, c = onBillingServiceDisconnected.
package i3;

public interface d_2 {
    void b(i_2 billingResult);

    void c();
}
