// Stand-in for Play Billing's BillingClient (shrunk name i3.c_2): the billing host is not rebuilt here.
// It connects at once (setup finished, OK) and answers unpaid: product and purchase queries return empty
// lists unless a test has put products or purchases in testProducts / testPurchases; a purchase flow ends
// as cancelled by the user and records nothing; acknowledgements answer OK. Answers come on the main
// thread, as the real client's do.
// f = startConnection, d = queryProductDetailsAsync, e = queryPurchasesAsync, c = launchBillingFlow,
// a / acknowledgePurchase = acknowledgePurchase.
package i3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    /** Test hook: products a query may list (matched by product id and type). Empty unless a test adds some. */
    public static final List<n_2> testProducts = new CopyOnWriteArrayList<>();
    /** Test hook: purchases a purchases query returns (matched by the "productType" of their JSON, if set). */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    private final Context context;
    private final Object purchasesUpdatedListener;
    private boolean ready;

    public c_2(Context context, Object purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isReady() {
        return ready;
    }

    /** startConnection: always succeeds. */
    public void f(final d_2 listener) {
        ready = true;
        post(() -> listener.b(new i_2(i_2.OK, "")));
    }

    /** queryProductDetailsAsync: the test products the request names, else none. */
    public void d(s_2 params, final p_2 listener) {
        Set<String> asked = strings(params);
        final ArrayList<n_2> found = new ArrayList<>();
        for (n_2 product : testProducts) {
            if (asked.contains(product.f) && (product.d == null || asked.contains(product.d))) {
                found.add(product);
            }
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

    /** launchBillingFlow: nothing is bought here; the flow ends as cancelled by the user. */
    public i_2 c(Activity activity, h_2 params) {
        final i_2 cancelled = new i_2(i_2.USER_CANCELED, "Billing is not available (stand-in)");
        if (purchasesUpdatedListener instanceof o_2) {
            post(() -> ((o_2) purchasesUpdatedListener).e(cancelled, null));
        }
        return cancelled;
    }

    /** acknowledgePurchase. */
    public void a(a_2 params, final b_2 listener) {
        post(() -> listener.d(new i_2(i_2.OK, "")));
    }

    /** acknowledgePurchase, as the first commit also calls it: answers OK when the listener is an i3.b_2. */
    public void acknowledgePurchase(Object params, final Object listener) {
        if (listener instanceof b_2) {
            post(() -> ((b_2) listener).d(new i_2(i_2.OK, "")));
        }
    }

    public void endConnection() {
        ready = false;
    }

    /** Every string held by the request objects (product ids and types), whatever classes carry them. */
    private static Set<String> strings(Object root) {
        Set<String> out = new HashSet<>();
        collect(root, 0, out, new IdentityHashMap<>());
        return out;
    }

    private static void collect(Object o, int depth, Set<String> out, Map<Object, Boolean> seen) {
        if (o == null || depth > 6 || seen.put(o, Boolean.TRUE) != null) {
            return;
        }
        if (o instanceof CharSequence) {
            out.add(o.toString());
            return;
        }
        if (o instanceof Collection) {
            for (Object item : (Collection<?>) o) {
                collect(item, depth + 1, out, seen);
            }
            return;
        }
        if (o.getClass().isArray()) {
            if (!o.getClass().getComponentType().isPrimitive()) {
                for (int i = 0; i < Array.getLength(o); i++) {
                    collect(Array.get(o, i), depth + 1, out, seen);
                }
            }
            return;
        }
        String name = o.getClass().getName();
        if (name.startsWith("java.") || name.startsWith("android.") || o instanceof Context) {
            return;
        }
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    collect(field.get(o), depth + 1, out, seen);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field that cannot be read names no product
                }
            }
        }
    }
}
