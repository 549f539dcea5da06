/*
 * On click, replaces the shared static billingClient with a new one built from this activity and
 * an ActionHandler, then runs PurchaseQueryTask in mode 1, which takes the "inapp" listener path.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import handlers.ActionHandler;

public final class StartBillingClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public StartBillingClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InAppBillingActivity host = this.activity;
        ActionHandler actionHandler = new ActionHandler(11);
        // Must come before the task, since doInBackground reads this static field.
        InAppBillingActivity.billingClient = new i3.c_2(host, actionHandler);
        new PurchaseQueryTask(1, host, host).execute();
    }
}
