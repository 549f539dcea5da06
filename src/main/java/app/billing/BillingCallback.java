/*
 * Handles billing responses for InAppBillingActivity, with the constructor's mode choosing the
 * role. Product-detail answers in modes 0 and 2 refill the activity's subsList or inAppList and
 * write prices, discounts and the preselected plan into its views. Purchase answers in other modes
 * find purchases not yet acknowledged and pass each token to billingClient.a with a new mode-3
 * callback. That callback's d then posts SubscriptionSuccessRunnable to the UI thread, while d in
 * other modes posts PurchaseSuccessRunnable. All state lives in the shared activity, so a
 * timeStampOne set for one plan feeds the discounts computed for the others.
 */
package app.billing;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import i3.p_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class BillingCallback implements i3.o_2, p_2, i3.b_2 {
    /**
     * Fixed at construction; e and d switch on it, and e treats every mode other than 0 and 2 as a
     * purchase list.
     */
    public final int mode;

    public final InAppBillingActivity activity;

    public BillingCallback(InAppBillingActivity inAppBillingActivity, int i) {
        this.mode = i;
        this.activity = inAppBillingActivity;
    }

    // Mode 0 fills the subscription plans, any other mode the one-time (lifetime) product.
    public final void handleProductDetails(ArrayList productDetailsList) {
        int i = this.mode;
        InAppBillingActivity host = this.activity;
        switch (i) {
            case 0:
                host.subsList.clear();
                host.subsList.addAll(productDetailsList);
                if (!productDetailsList.isEmpty()) {
                    int size = productDetailsList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Reads c from the first element of b.a inside the first element of this
                        // entry's i, and matches it against "P1M", "P6M" and "P1Y"; an entry with
                        // any other c is skipped.
                        String str = ((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).c;
                        // The hash picks a case and equals confirms it, since different strings
                        // can share a hash.
                        switch (str.hashCode()) {
                            case 78476:
                                if (!str.equals("P1M")) {
                                    break;
                                } else {
                                    // Integer division truncates: a b of 4990000 stores 4.
                                    host.timeStampOne = ((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).b / 1000000L;
                                    host.monthlyText.setText(((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).a);
                                    break;
                                }
                            case 78488:
                                if (!str.equals("P1Y")) {
                                    break;
                                } else {
                                    host.timeStampThree = ((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).b / 1000000L;
                                    host.yearText.setText(((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).a);
                                    // The discount uses whatever timeStampOne holds now, so it
                                    // matches the monthly plan only if the P1M entry came earlier
                                    // in the list. Example: timeStampOne 4 and timeStampThree 30
                                    // give (48 - 30) / 48 * 100 = 37.5, rounded to "38% OFF".
                                    host.perTwelveMonthText.setText((int) Math.round(((double) (host.timeStampOne * 12L) - host.timeStampThree) / (host.timeStampOne * 12L) * 100.0) + "% OFF");
                                    TextView textView = host.yearDollarText;
                                    // The first character of the shown yearly price serves as the
                                    // currency symbol, e.g. '$' from "$29.99".
                                    char charAt = host.yearText.getText().charAt(0);
                                    textView.setText("" + charAt + (host.timeStampOne * 12L));
                                    // strike-through
                                    host.yearDollarText.setPaintFlags(16);
                                    // Integer division again: 30 / 12 shows "@ $2 /m".
                                    host.perMonthTwelveText.setText("@ " + charAt + (host.timeStampThree / 12L) + " /m");
                                    break;
                                }
                            case 78631:
                                if (!str.equals("P6M")) {
                                    break;
                                } else {
                                    host.timeStampTwo = ((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).b / 1000000L;
                                    host.sixMonthText.setText(((i3.k_2) ((i3.m_2) ((i3.n_2) productDetailsList.get(i2)).i.get(0)).b.a.get(0)).a);
                                    // Same formula over six months: timeStampOne 4 and
                                    // timeStampTwo 20 give (24 - 20) / 24 * 100 = 16.7, shown as
                                    // "17% OFF".
                                    host.perSixMonthText.setText((int) Math.round(((double) (host.timeStampOne * 6L) - host.timeStampTwo) / (host.timeStampOne * 6L) * 100.0) + "% OFF");
                                    TextView textView2 = host.sixDollarText;
                                    char charAt2 = host.sixMonthText.getText().charAt(0);
                                    textView2.setText("" + charAt2 + (host.timeStampOne * 6L));
                                    // strike-through
                                    host.sixDollarText.setPaintFlags(16);
                                    host.perMonthSixText.setText("@ " + charAt2 + (host.timeStampTwo / 6L) + " /m");
                                    break;
                                }
                        }
                    }
                    // The relaunch button appears only after a non-empty subscription list has
                    // been processed.
                    host.relaunchButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                host.inAppList.clear();
                host.inAppList.addAll(productDetailsList);
                if (!host.inAppList.isEmpty()) {
                    host.oneTimeLayout.setVisibility(View.VISIBLE);
                    host.oneTimeLayout.setBackgroundResource(R.drawable.bg_selected);
                    // Preselects the lifetime option; 3 is the value PurchaseClickListener checks
                    // for the one-time flow.
                    host.defaultPlan = 3;
                    host.oneTimeText.setText(host.getString(R.string.lifetime) + " @ " + ((i3.n_2) host.inAppList.get(0)).a().a);
                } else {
                    // With no one-time product, yearLayout is highlighted and defaultPlan 2
                    // becomes the preselected plan instead.
                    host.yearLayout.setBackgroundResource(R.drawable.bg_selected);
                    host.defaultPlan = 2;
                    return;
                }
                return;
        }
    }

    // Mode 3 is used when acknowledging a purchase from the purchases update.
    @Override
    public void d(i3.i_2 billingResult) {
        int i = this.mode;
        InAppBillingActivity host = this.activity;
        switch (i) {
            case 3:
                // b must be 0 for anything to happen; other values end here without any message.
                if (billingResult.b == 0) {
                    // runOnUiThread moves the toast, preference write and activity switch onto the
                    // UI thread, whatever thread this callback arrives on.
                    host.runOnUiThread(new SubscriptionSuccessRunnable(host));
                    return;
                }
                return;
            default:
                if (billingResult.b == 0) {
                    host.runOnUiThread(new PurchaseSuccessRunnable(host));
                    return;
                }
                return;
        }
    }

    @Override
    public void e(i3.i_2 billingResult, List list) {
        InAppBillingActivity host = this.activity;
        // Modes 0 and 2 are the product-details answers (subs, inapp); the others carry purchases.
        if (this.mode == 0 || this.mode == 2) {
            // A null list or a nonzero b leaves the current lists and views unchanged.
            if (billingResult.b == 0 && list != null) handleProductDetails(new ArrayList(list));
            return;
        }
        if (billingResult.b == 0) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A missing purchaseState counts as 1; purchases whose state is 4 are skipped.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    JSONObject purchaseJson = purchase.c;
                    // A missing "acknowledged" key counts as acknowledged, so only purchases
                    // explicitly marked false are acknowledged here.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        String purchaseToken = purchase.a();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        i3.a_2 paramsBuilder = new i3.a_2(0);
                        paramsBuilder.a = purchaseToken;
                        // Each pending purchase gets its own mode-3 callback, so d may post the
                        // success runnable once per acknowledged purchase.
                        InAppBillingActivity.billingClient.a(paramsBuilder, new BillingCallback(host, 3));
                    }
                }
            }
        }
    }
}
