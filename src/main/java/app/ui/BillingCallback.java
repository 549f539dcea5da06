/*
 * Callback that BlockerInterstitialClickListener hands to googleMasterOffline's
 * displayInterstitialClickshared. When its callbackCall runs, it starts InAppBillingActivity from
 * that listener's settings screen activity. It keeps the listener reference only to reach that
 * activity.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class BillingCallback implements googleMasterOffline.MyCallback {

    public final BlockerInterstitialClickListener clickListener;

    public BillingCallback(BlockerInterstitialClickListener blockerInterstitialClickListener) {
        this.clickListener = blockerInterstitialClickListener;
    }

    @Override
    public final void callbackCall() {
        BlockerInterstitialClickListener blockerInterstitialClickListener = this.clickListener;
        Intent intent = new Intent(blockerInterstitialClickListener.settingsScreen.activity, InAppBillingActivity.class);
        blockerInterstitialClickListener.settingsScreen.activity.startActivity(intent);
    }
}
