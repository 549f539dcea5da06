// Stand-in for Play Billing (ProductDetails.SubscriptionOfferDetails; shrunk name i3.m_2): the billing host is not rebuilt here. a = offer token, b = pricing phases.
package i3;

public final class m_2 {
    public final String a;
    public final PricingPhases b;

    public m_2(String offerToken, PricingPhases pricingPhases) {
        this.a = offerToken;
        this.b = pricingPhases;
    }
}
