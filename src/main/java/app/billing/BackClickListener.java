/*
 * Sends a click on its view to the activity's onBackPressed, so the button behaves exactly like
 * the system back key.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class BackClickListener implements View.OnClickListener {

    public final InAppBillingActivity activity;

    public BackClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
