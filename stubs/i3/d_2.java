// Stand-in for Play Billing (BillingClientStateListener; the app's name i3.d_2): b = onBillingSetupFinished, c = onBillingServiceDisconnected.
package i3;

public interface d_2 {
    void b(i_2 billingResult);

    void c();
}
