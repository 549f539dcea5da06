// Stand-in for Play Billing's SkuDetailsParams under the app's older name a (PurchaseActivity):
// NUL = sku type ("inapp"/"subs"), CoM4 = sku ids; a.NUL() = newBuilder(), whose NUL() builds.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class a {
    public String NUL;
    public List<String> CoM4;

    public static NUL NUL() {
        return new NUL();
    }

    public static class NUL {
        public String NUL;
        private List<String> skus = new ArrayList<>();

        public NUL CoM4(List<String> skuList) {
            this.skus = new ArrayList<>(skuList);
            return this;
        }

        public a NUL() {
            a params = new a();
            params.NUL = NUL;
            params.CoM4 = new ArrayList<>(skus);
            return params;
        }
    }
}
