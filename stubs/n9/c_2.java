// Stand-in for Play Billing's QueryProductDetailsParams.Builder under the app's name (n9.c): z(list) =
// setProductList; new i3.s_2(builder) builds the params.
package n9;

public final class c_2 {
    public Object productList;

    public c_2(Object unused) {
    }

    public c_2 z(Object productList) {
        this.productList = productList;
        return this;
    }
}
