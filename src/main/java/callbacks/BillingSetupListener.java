package callbacks;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

/**
 * Connection listener of one of the billing clients ICallApplication starts: a successful setup
 * (response code 0) marks billing as available, as the application's first client does.
 */
public class BillingSetupListener implements i3.d_2 {

    @Override
    public final void c() {
    }

    @Override
    public final void b(i3.i_2 billingResult) {
        if (billingResult.b == 0) {
            InAppBillingActivity.billingEnabled = true;
        }
    }
}
