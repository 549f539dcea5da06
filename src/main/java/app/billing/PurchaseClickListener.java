/*
 * Starts the purchase flow for the plan in the activity's defaultPlan. A value of 3 buys the first
 * inAppList entry; any other value is used as an index into subsList. Each branch logs a
 * "purchase" analytics event, wraps the chosen product details and an offer token in a
 * single-element list, and passes fixed flow parameters with the activity to billingClient.c. When
 * the needed list is empty, only a toast asking to retry appears.
 */
package app.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b8.e1_2;
import b8.h3_2;

import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

import java.util.ArrayList;

public final class PurchaseClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public PurchaseClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InAppBillingActivity self = this.activity;
        if (self.defaultPlan == 3) {
            Bundle lifetimeBundle = new Bundle();
            lifetimeBundle.putString("purchase", "icall_lifetime");
            i1_2 analyticsClient = self.analytics.a;
            // The event goes out before the list check, so it is logged even when no product is
            // available.
            analyticsClient.b(new c1_2(analyticsClient, null, "purchase", lifetimeBundle, false));

            // An empty inAppList skips the flow and falls through to the retry toast at the end.
            if (!self.inAppList.isEmpty()) {
                i3.n_2 productDetails = (i3.n_2) self.inAppList.get(0);

                StringBuilder sb = new StringBuilder();
                sb.append(productDetails);
                sb.toString();

                n3_2 paramsBuilder = new n3_2((r81) null);
                paramsBuilder.b = productDetails;
                // The offer token comes from a().b when a() is present; otherwise e stays null and
                // the check below throws.
                if (productDetails.a() != null) {
                    paramsBuilder.e = productDetails.a().b;
                }

                // These checks reject a builder without product details or offer token before it
                // is wrapped.
                boolean missingDetails = paramsBuilder.b == null;
                if (missingDetails) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (paramsBuilder.e == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }

                h3_2 productDetailsList = e1_2.w(new i3.f_2(paramsBuilder));

                // Flow parameters for the selected product
                i3.e_2 flowBuilder = new i3.e_2();
                i3.g_2 updateParams = new i3.g_2();
                // Both branches use the same fixed values for these three fields.
                updateParams.a = 0;
                updateParams.b = 0;
                updateParams.c = true;
                flowBuilder.m = updateParams;
                flowBuilder.f = new ArrayList(productDetailsList);

                i3.h_2 flowParams = flowBuilder.b();

                // Returns right after launching, so the retry toast is skipped.
                InAppBillingActivity.billingClient.c(self, flowParams);
                return;
            }
        } else if (!self.subsList.isEmpty()) {
            Bundle subsBundle = new Bundle();
            StringBuilder eventBuilder = new StringBuilder();
            eventBuilder.append("icall_");
            // defaultPlan is used directly as an index, so subsList needs an entry there:
            // defaultPlan 2 requires at least three plans. The event name is "icall_" followed by
            // that plan's f.
            eventBuilder.append(((i3.n_2) self.subsList.get(self.defaultPlan)).f);
            String eventName = eventBuilder.toString();
            subsBundle.putString("purchase", eventName);

            i1_2 subsAnalyticsClient = self.analytics.a;
            subsAnalyticsClient.b(new c1_2(subsAnalyticsClient, null, "purchase", subsBundle, false));

            i3.n_2 productDetails2 = (i3.n_2) self.subsList.get(self.defaultPlan);

            n3_2 subsParamsBuilder = new n3_2((r81) null);
            subsParamsBuilder.b = productDetails2;
            if (productDetails2.a() != null) {
                subsParamsBuilder.e = productDetails2.a().b;
            }
            subsParamsBuilder.e = ((i3.m_2) productDetails2.i.get(0)).a;

            boolean missingSubsDetails = subsParamsBuilder.b == null;
            if (missingSubsDetails) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (subsParamsBuilder.e == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }

            h3_2 productDetailsList2 = e1_2.w(new i3.f_2(subsParamsBuilder));

            // Flow parameters for the selected plan
            i3.e_2 subsFlowBuilder = new i3.e_2();
            i3.g_2 subsUpdateParams = new i3.g_2();
            subsUpdateParams.a = 0;
            subsUpdateParams.b = 0;
            subsUpdateParams.c = true;
            subsFlowBuilder.m = subsUpdateParams;
            subsFlowBuilder.f = new ArrayList(productDetailsList2);

            i3.h_2 flowParams2 = subsFlowBuilder.b();

            InAppBillingActivity.billingClient.c(self, flowParams2);
            return;
        }
        // Shown when the chosen branch found its list empty: lifetime with no inAppList entry, or
        // a subscription plan with an empty subsList.
        Toast.makeText(self, "Please try again later", Toast.LENGTH_SHORT).show();
    }
}
