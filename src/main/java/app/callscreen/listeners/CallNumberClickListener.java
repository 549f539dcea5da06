/*
 * Starts a call from the call-info dialog activity, after first making sure the CALL_PHONE
 * permission is held. Without it, the tap only requests the permission and dials nothing. With it,
 * the trimmed number goes to the activity's SIM selection, the activity is backed out of, and the
 * view is briefly disabled.
 */
package app.callscreen.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;

public final class CallNumberClickListener implements View.OnClickListener {

    public final Activity_Callinfo_Dailog activity;

    public CallNumberClickListener(Activity_Callinfo_Dailog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Callinfo_Dailog activity = this.activity;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean permissionGranted = ContextCompat.checkSelfPermission(activity.activity, "android.permission.CALL_PHONE") == 0;
        if (!permissionGranted) {
            String[] strArr = {"android.permission.CALL_PHONE"};
            // Request code 102 identifies this request when the result comes back to the
            // activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, strArr, 102);
            return;
        }

        activity.launchSimSelection(activity.phoneNumber.trim());

        activity.onBackPressed();

        // Block repeated taps briefly
        view.setEnabled(false);
        // The runnable is posted on the view's message queue to run 150 ms after this click.
        view.postDelayed(new MultiTaskRunnable(this, 0, view), 150L);
    }
}
