// Stand-in for Play Billing (QueryProductDetailsParams; the app's name i3.s_2): keeps the product list its builder (n9.c_2) was given.
package i3;

import java.util.List;

public final class s_2 {
    public final List a;

    public s_2(n9.c_2 builder) {
        this.a = (List) builder.productList;
    }
}
