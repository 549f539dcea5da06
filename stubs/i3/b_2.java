// Stand-in for Play Billing (AcknowledgePurchaseResponseListener; the app's name i3.b_2): 
package i3;

public interface b_2 {
    void d(i_2 billingResult);
}
