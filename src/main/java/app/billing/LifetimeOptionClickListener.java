/*
 * Marks the lifetime option as chosen: after resetPlanBackgrounds, oneTimeLayout gets bg_selected
 * and defaultPlan becomes 3, the value that makes PurchaseClickListener start the one-time
 * purchase instead of a subscription.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class LifetimeOptionClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public LifetimeOptionClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InAppBillingActivity activity = this.activity;
        InAppBillingActivity.resetPlanBackgrounds(activity);
        activity.oneTimeLayout.setBackgroundResource(R.drawable.bg_selected);
        activity.defaultPlan = 3;
    }
}
