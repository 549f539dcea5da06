/*
 * Closes the given dialog and then asks the system to make this app the default phone dialer. On
 * Android 10 and later it requests the dialer role through RoleManager; on older versions it sends
 * the telecom change-default-dialer intent. Both requests use request code 100, so the activity's
 * result handling receives them under the same code.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SetDefaultDialerListener implements View.OnClickListener {
    public final Activity_SimSelection_Dailogs activity;
    public final Dialog dialog;

    public SetDefaultDialerListener(Activity_SimSelection_Dailogs activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        // The dialog is cancelled before any check, so it closes even when the app is already the
        // default.
        this.dialog.cancel();

        Activity_SimSelection_Dailogs activity = this.activity;

        Intent intent;
        String msg;
        TelecomManager telecomManager = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);

        // If the app is already the default, the only result is a toast and no system prompt
        // appears.
        if (Utils.isDefaultDialer(activity)) {
            msg = "Your app is already default";
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ asks for the dialer role instead
                RoleManager roleManager = activity.getSystemService(RoleManager.class);
                if (PlatformCompat.isDialerRoleAvailable(roleManager)) {
                    // The role request starts only when the role exists on the device and is not
                    // yet held; otherwise the tap has no further effect.
                    if (!PlatformCompat.isDialerRoleHeld(roleManager)) {
                        intent = PlatformCompat.createDialerRoleIntent(roleManager);
                        activity.startActivityForResult(intent, 100);
                    }
                }
            } else if (!activity.getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
                intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
                try {
                    activity.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    msg = "Your device is not supported.";
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
