// Stand-in for Play Billing (ProductDetails.OneTimePurchaseOfferDetails; shrunk name i3.OneTimeOffer): the billing host is not rebuilt here. (no shrunk name is used by the code) a = formatted price, b = offer token, c = price in micros.
package i3;

public final class OneTimeOffer {
    public final String a;
    public final String b;
    public final long c;

    public OneTimeOffer(String formattedPrice, String offerToken, long priceMicros) {
        this.a = formattedPrice;
        this.b = offerToken;
        this.c = priceMicros;
    }
}
