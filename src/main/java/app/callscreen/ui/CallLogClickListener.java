/*
 * Handles a tap that should open the call log screen. Without the WRITE_CALL_LOG permission it
 * shows a toast and stops. When the purchase preference is true it opens the screen at once.
 * Otherwise it first shows an interstitial if the device is online, handing CallLogCallback this
 * listener, and opens the screen directly if offline.
 */
package app.callscreen.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import compat.PermissionHelper;

public final class CallLogClickListener implements View.OnClickListener {
    public final RecentHistoryAdapter owner;

    public CallLogClickListener(RecentHistoryAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // Any result other than 0 counts as not granted; 0 is the granted value of Android
        // permission checks.
        if (PermissionHelper.checkSelfPermission(owner.activity, Manifest.permission.WRITE_CALL_LOG) != 0) {
            Toast.makeText(owner.activity, "Cant access! Please give permission.", 0).show();
        } else if (Constant.getPurchaseValueFromPref(owner.activity)) {
            owner.activity.startActivity(new Intent(owner.activity, CallLogActivity.class));
        } else if (googleMasterOffline.getInstance().isInternetOn(owner.activity)) {
            // The call log is opened once the interstitial is done
            googleMasterOffline.getInstance().displayInterstitial(owner.activity, new CallLogCallback(this));
        } else {
            // With no connection the ad step is skipped, so offline users reach the log just as
            // purchasers do.
            owner.activity.startActivity(new Intent(owner.activity, CallLogActivity.class));
        }
    }
}
