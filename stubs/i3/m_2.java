// Stand-in for Play Billing (ProductDetails.SubscriptionOfferDetails; the app's name i3.m_2): a = offer token, b = pricing phases.
package i3;

public final class m_2 {
    public final String a;
    public final PricingPhases b;

    public m_2(String offerToken, PricingPhases pricingPhases) {
        this.a = offerToken;
        this.b = pricingPhases;
    }
}
