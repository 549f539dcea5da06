// Stand-in for Play Billing's BillingResult under the name the app's purchase listener reads
// (app.billing.PurchaseResult): responseCode 0 is OK.
package app.billing;

public final class PurchaseResult {
    public final int responseCode;
    public final String debugMessage;

    public PurchaseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
