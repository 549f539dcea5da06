package handlers;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;

import callbacks.PurchasesResponseCallback;

import java.util.List;

/**
 * Billing listener shared by the application's and the paywall's billing clients; kind picks the
 * role.
 * 6: told that an acknowledgement finished; nothing follows.
 * 7, 8, 11: purchases-updated listener of a billing client (7 and 8 from ICallApplication, 11 from
 * the paywall's "Restore"). A purchase the flow reports goes to the open paywall's purchase
 * handling, as Restore's do: the lifetime product as a one-time purchase (BillingCallback mode 4),
 * any other as a subscription (mode 3).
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
                boolean lifetime = Constant.sku.equals(((Purchase) list.get(0)).c.optString("productId"));
                PurchasesResponseCallback.handlePurchases(billingResult, list, InAppBillingActivity.paywall, lifetime ? 4 : 3);
                break;
            default:
                break;
        }
    }
}
