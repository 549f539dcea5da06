// Stand-in for Play Billing (AcknowledgePurchaseResponseListener; shrunk name i3.b_2): the billing host is not rebuilt here. 
package i3;

public interface b_2 {
    void d(i_2 billingResult);
}
