// Stand-in for Play Billing (ProductDetails.PricingPhase; the app's name i3.k_2): a = formatted price, b = price in micros, c = billing period (ISO 8601, e.g. P1M), d = currency code.
package i3;

public final class k_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public k_2(String formattedPrice, long priceMicros, String billingPeriod, String currencyCode) {
        this.a = formattedPrice;
        this.b = priceMicros;
        this.c = billingPeriod;
        this.d = currencyCode;
    }
}
