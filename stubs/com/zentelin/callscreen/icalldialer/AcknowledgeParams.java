// Stand-in for Play Billing's AcknowledgePurchaseParams (builder) under the app's name: the purchase token to acknowledge.
package com.zentelin.callscreen.icalldialer;

/**
 * The purchase token to acknowledge, built through newBuilder().
 */
public final class AcknowledgeParams {
    private final String purchaseToken;

    private AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;

        public AcknowledgeParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            return new AcknowledgeParams(purchaseToken);
        }
    }
}
