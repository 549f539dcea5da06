/*
 * Completes a one-time purchase once BillingCallback posts it to the UI thread: logs a "purchase"
 * analytics event, stores Constant.isPremium as true through PreferenceManager, then opens
 * SplashActivity and finishes the billing screen.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

public final class PurchaseSuccessRunnable implements Runnable {
    public final InAppBillingActivity activity;

    public PurchaseSuccessRunnable(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InAppBillingActivity self = this.activity;
        Bundle bundle = new Bundle();
        bundle.putString("purchase", "icall_purcahedone");

        i1_2 analyticsClient = self.analytics.a;
        analyticsClient.b(new c1_2(analyticsClient, null, "purchase", bundle, false));

        // The flag is stored before startActivity, so it is already set when SplashActivity is
        // launched.
        PreferenceManager.Companion.getInstance(self).putBoolean(Constant.isPremium, true);
        Intent intent = new Intent(self, SplashActivity.class);
        self.startActivity(intent);
        // finish removes the billing activity from the back stack, so going back from the splash
        // screen does not return here.
        self.finish();
    }
}
