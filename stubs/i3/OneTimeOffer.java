// Stand-in for Play Billing (ProductDetails.OneTimePurchaseOfferDetails; the app's name i3.OneTimeOffer): a = formatted price, b = offer token, c = price in micros.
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
