// Stand-in for Play Billing's AcknowledgePurchaseParams (builder) under the name the app uses
// (app.billing.PurchaseParams): purchaseToken = the purchase
// to acknowledge; the stand-in client (i3.c_2.acknowledgePurchase) takes it as it is.
package app.billing;

public final class PurchaseParams {
    public String purchaseToken;

    public PurchaseParams(int unused) {
    }
}
