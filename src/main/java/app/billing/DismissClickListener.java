/*
 * Closes the billing screen after storing false under "inapp" in the activity's prefs.
 */
package app.billing;

import android.view.View;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final InAppBillingActivity activity;

    public DismissClickListener(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InAppBillingActivity act = this.activity;
        // apply() writes asynchronously, so going back does not wait for the disk write.
        act.prefs.edit().putBoolean("inapp", false).apply();
        act.onBackPressed();
    }
}
