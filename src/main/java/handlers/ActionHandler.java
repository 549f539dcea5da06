package handlers;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Billing listener shared by the application's and the paywall's billing clients; kind picks the
 * role.
 * 6: told that an acknowledgement finished; nothing follows.
 * 7, 8, 11: purchases-updated listener of a billing client (7 and 8 from ICallApplication, 11 from
 * the paywall's "Restore"). Like the application's first client, it only acknowledges the
 * purchases that are not acknowledged yet; premium is granted by the paywall's own purchase
 * handling (BillingCallback, PurchasesResponseCallback), not here.
 */
public final class ActionHandler implements i3.o_2, i3.b_2 {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void d(i3.i_2 billingResult) {
        switch (kind) {
            case 6:
            default:
                break;
        }
    }

    @Override
    public final void e(i3.i_2 billingResult, List list) {
        switch (kind) {
            case 7:
            case 8:
            case 11:
                // Any non-zero response code (a cancelled flow included) drops the whole batch.
                if (billingResult.b != 0 || list == null) {
                    return;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    if (purchase.COm9()) {
                        continue;
                    }
                    String token = purchase.a();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    i3.a_2 params = new i3.a_2(0);
                    params.a = token;
                    InAppBillingActivity.billingClient.a(params, new ActionHandler(6));
                }
                break;
            default:
                break;
        }
    }
}
