package app.ui2;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import app.callscreen.listeners.UiTaskRunner;
import tasks.PendingTask;
import tasks.TaskCompleteListener;

/**
 * Two callbacks chosen by kind. 19: end of MainActivity's in-app update check (target is the
 * MainActivity); a failed check, the usual answer, changes nothing. 20: purchases of type "inapp"
 * queried when the billing screen resumes (target is the UiTaskRunner whose payload is the
 * InAppBillingActivity); purchases not yet acknowledged are acknowledged, as the subscription
 * query of that screen does.
 */
public final class BillingCallback implements TaskCompleteListener, i3.p_2 {
    public final int kind;
    public final Object target;

    public BillingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(PendingTask task) {
        // Kind 19: no update is offered, so there is nothing to start.
    }

    @Override
    public final void e(i3.i_2 billingResult, List list) {
        if (billingResult.b != 0 || list == null) {
            return;
        }
        InAppBillingActivity host = (InAppBillingActivity) ((UiTaskRunner) this.target).payload;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            JSONObject purchaseJson = purchase.c;
            // purchaseState 4 is a pending purchase; only completed ones are acknowledged.
            if (purchaseJson.optInt("purchaseState", 1) != 4 && !purchaseJson.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                i3.a_2 paramsBuilder = new i3.a_2(0);
                paramsBuilder.a = purchaseToken;
                InAppBillingActivity.billingClient.a(paramsBuilder, new app.billing.BillingCallback(host, 3));
            }
        }
    }
}
