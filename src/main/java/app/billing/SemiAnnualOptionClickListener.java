/*
 * Marks the option behind yearLayout as chosen: after resetPlanBackgrounds, yearLayout gets
 * bg_selected and defaultPlan becomes 2, the index PurchaseClickListener uses into subsList,
 * matching BillingCallback's fallback selection.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class SemiAnnualOptionClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public SemiAnnualOptionClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InAppBillingActivity activity = this.activity;
        InAppBillingActivity.resetPlanBackgrounds(activity);
        activity.yearLayout.setBackgroundResource(R.drawable.bg_selected);
        activity.defaultPlan = 2;
    }
}
