/*
 * Completes a subscription after BillingCallback in mode 3 sees a b of 0 for its acknowledge
 * result and posts this to the UI thread. It shows a confirmation toast, logs a "purchase"
 * analytics event, stores Constant.isPremium as true, then opens SplashActivity and finishes the
 * billing screen.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

public final class SubscriptionSuccessRunnable implements Runnable {
    public final InAppBillingActivity owner;

    public SubscriptionSuccessRunnable(InAppBillingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InAppBillingActivity activity = this.owner;

        Toast.makeText(activity, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("purchase", "icall_Subscription_activated");

        i1_2 firebaseAnalytics = activity.analytics.a;
        firebaseAnalytics.b(new c1_2(firebaseAnalytics, null, "purchase", analyticsBundle, false));

        // Written before the new activity starts, so the flag is already stored when
        // SplashActivity opens.
        PreferenceManager.Companion.getInstance(activity)
                .putBoolean(Constant.isPremium, true);

        Intent splashIntent = new Intent(activity, SplashActivity.class);
        activity.startActivity(splashIntent);
        // finish keeps back navigation from returning to the purchase screen.
        activity.finish();
    }
}
