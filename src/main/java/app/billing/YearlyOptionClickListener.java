/*
 * Marks the option behind sixMonthLayout as chosen: after resetPlanBackgrounds, sixMonthLayout
 * gets bg_selected and defaultPlan becomes 1, the index PurchaseClickListener uses into subsList.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class YearlyOptionClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public YearlyOptionClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InAppBillingActivity self = this.activity;
        InAppBillingActivity.resetPlanBackgrounds(self);
        self.sixMonthLayout.setBackgroundResource(R.drawable.bg_selected);
        self.defaultPlan = 1;
    }

}
