/*
 * BackgroundTask that, in doInBackground, hands billingClient.f a listener: SubsQueryListener for
 * mode 0, InAppQueryListener for any other mode. Both keep this task, so later steps reach target
 * through it; onPostExecute does nothing.
 */
package app.billing;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.BackgroundTask;

public final class PurchaseQueryTask extends BackgroundTask {
    public final int mode;

    /**
     * Stored as Object; readers cast it to the type they expect.
     */
    public final Object target;

    public PurchaseQueryTask(int i, InAppBillingActivity activity, Object target) {
        super(activity);
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void doInBackground() {
        int i = this.mode;
        switch (i) {
            default:
                InAppBillingActivity.billingClient.f(new InAppQueryListener(this));
                break;
            case 0:
                InAppBillingActivity.billingClient.f(new SubsQueryListener(this));
                break;
        }
    }

    @Override
    public final void onPostExecute() {
    }
}
