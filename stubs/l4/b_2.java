// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under the app's name (l4.b):
// b = productId, e = productType, f() = build.
package l4;

public final class b_2 {
    /** One product of a details query. */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    public String b;
    public String e;

    public Product f() {
        if (b == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (e == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new Product(b, e);
    }
}
