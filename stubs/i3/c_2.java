// Stand-in for Play Billing's BillingClient (i3.c_2), with no billing host behind it.
// It connects at once (setup finished, OK) and answers unpaid: product and purchase queries return empty
// lists unless a test has put products or purchases in testProducts / testPurchases; a purchase flow
// reports the test purchases of its product, and with none ends as cancelled by the user;
// acknowledgements answer OK. Answers come on the main thread, as the real client's do.
// f = startConnection, d = queryProductDetailsAsync, e = queryPurchasesAsync, c = launchBillingFlow,
// a / acknowledgePurchase = acknowledgePurchase.
package i3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    /** Test hook: products a query may list (matched by product id and type). Empty unless a test adds some. */
    public static final List<n_2> testProducts = new CopyOnWriteArrayList<>();
    /** Test hook: purchases a purchases query returns (matched by the "productType" of their JSON, if set). */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    private final Context context;
    private final Object purchasesUpdatedListener;

    public c_2(Context context, Object purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** startConnection: always succeeds. */
    public void f(final d_2 listener) {
        post(() -> listener.b(new i_2(i_2.OK, "")));
    }

    /** queryProductDetailsAsync: the test products the request names, else none. */
    public void d(s_2 params, final p_2 listener) {
        final ArrayList<n_2> found = new ArrayList<>();
        for (Object asked : params.a) {
            l4.b_2.Product p = (l4.b_2.Product) asked;
            found.addAll(products(p.productId, p.productType));
        }
        post(() -> listener.e(new i_2(i_2.OK, ""), found));
    }

    /** queryPurchasesAsync: the test purchases of the asked type, else none. */
    public void e(t_2 params, final p_2 listener) {
        final ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            String type = purchase.c.optString("productType", "");
            if (type.isEmpty() || type.equals(params.a)) {
                found.add(purchase);
            }
        }
        post(() -> listener.e(new i_2(i_2.OK, ""), found));
    }

    /** launchBillingFlow: reports the test purchases of the flow's product; with none, the flow ends as cancelled by the user. */
    public i_2 c(Activity activity, h_2 params) {
        final List<Purchase> bought = purchases(((f_2) params.a.get(0)).a.f);
        final i_2 result = bought == null ? new i_2(i_2.USER_CANCELED, "Billing is not available (stand-in)") : new i_2(i_2.OK, "");
        if (purchasesUpdatedListener instanceof o_2) {
            post(() -> ((o_2) purchasesUpdatedListener).e(result, bought));
        }
        return result;
    }

    /** acknowledgePurchase. */
    public void a(a_2 params, final b_2 listener) {
        post(() -> listener.d(new i_2(i_2.OK, "")));
    }

    /** acknowledgePurchase with untyped params and listener: answers OK when the listener is an i3.b_2. */
    public void acknowledgePurchase(Object params, final Object listener) {
        if (listener instanceof b_2) {
            post(() -> ((b_2) listener).d(new i_2(i_2.OK, "")));
        }
    }

    /** The test products with this id and type (a null type matches any). */
    public static List<n_2> products(String productId, String productType) {
        ArrayList<n_2> found = new ArrayList<>();
        for (n_2 product : testProducts) {
            if (product.f.equals(productId) && (product.d == null || product.d.equals(productType))) {
                found.add(product);
            }
        }
        return found;
    }

    /** The test purchases of this product, or null when a test put none there. */
    public static List<Purchase> purchases(String productId) {
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (productId.equals(purchase.c.optString("productId"))) {
                found.add(purchase);
            }
        }
        return found.isEmpty() ? null : found;
    }
}
