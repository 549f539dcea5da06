package callbacks;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import app.billing.BillingCallback;
import app.billing.InAppQueryListener;
import app.billing.PurchaseQueryTask;
import app.billing.PurchaseSuccessRunnable;
import app.billing.RestoreToastRunnable;
import app.billing.SubsQueryListener;
import app.billing.SubscriptionSuccessRunnable;

import java.util.List;

/**
 * Answer of the purchases queries that "Restore" starts; kind picks the query.
 * 21: the one-time ("inapp") purchases, target is the InAppQueryListener. A purchased item is
 * handed to the paywall's purchase handling; with none, the subscriptions are asked next.
 * 22: the subscriptions ("subs"), target is the SubsQueryListener. A purchased subscription is
 * handed to the paywall's subscription handling and "Successfully restored" shows; with none,
 * "Oops, No purchase found." shows.
 * Only a purchase the billing client really returns makes the user premium.
 */
public final class PurchasesResponseCallback implements i3.p_2 {
    public final int kind;
    public final Object target;

    public PurchasesResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(i3.i_2 billingResult, List list) {
        switch (kind) {
            case 21: {
                InAppQueryListener listener = (InAppQueryListener) target;
                InAppBillingActivity activity = (InAppBillingActivity) listener.task.target;
                if (!handlePurchases(billingResult, list, activity, 4)) {
                    // The subscriptions query finds this listener through its task's target.
                    new PurchaseQueryTask(0, activity, listener).execute();
                }
                break;
            }
            case 22: {
                SubsQueryListener listener = (SubsQueryListener) target;
                InAppBillingActivity activity = (InAppBillingActivity) ((InAppQueryListener) listener.task.target).task.target;
                boolean restored = handlePurchases(billingResult, list, activity, 3);
                activity.runOnUiThread(new RestoreToastRunnable(listener, restored ? 0 : 1));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hands each purchased item of an OK answer to the paywall: one not acknowledged yet is
     * acknowledged with BillingCallback (mode 3 = subscription, 4 = one-time), whose success sets
     * premium; one already acknowledged goes straight to the same success step. Pending purchases
     * are skipped. Returns whether any purchased item was found.
     */
    public static boolean handlePurchases(i3.i_2 billingResult, List list, InAppBillingActivity activity, int mode) {
        if (billingResult.b != 0 || list == null) {
            return false;
        }
        boolean found = false;
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            if (purchase.NUL() != 1) {
                continue;
            }
            found = true;
            if (!purchase.COm9()) {
                String token = purchase.a();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                i3.a_2 params = new i3.a_2(0);
                params.a = token;
                InAppBillingActivity.billingClient.a(params, new BillingCallback(activity, mode));
            } else if (mode == 3) {
                activity.runOnUiThread(new SubscriptionSuccessRunnable(activity));
            } else {
                activity.runOnUiThread(new PurchaseSuccessRunnable(activity));
            }
            // One purchase is enough: the success step restarts the app.
            break;
        }
        return found;
    }
}
