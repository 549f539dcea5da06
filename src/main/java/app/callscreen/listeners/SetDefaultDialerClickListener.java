/*
 * Asks the system to make this app the default dialer after closing the prompt dialog. On Android
 * 10 and later it requests the dialer role through PlatformCompat helpers; earlier versions send
 * ACTION_CHANGE_DEFAULT_DIALER with the package name. Both requests use code 100, so the answer
 * arrives in the activity's result callback. If Utils already reports the app as default, a toast
 * says so.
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

import com.zentelin.callscreen.icalldialer.activity.GeneralActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SetDefaultDialerClickListener implements View.OnClickListener {

    public final DefaultDialerCheckClickListener defaultDialerCheckClickListener;
    public final Dialog dialog;

    public SetDefaultDialerClickListener(DefaultDialerCheckClickListener defaultDialerCheckClickListener, Dialog dialog) {
        this.defaultDialerCheckClickListener = defaultDialerCheckClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled first, so it closes on every path, including the early returns.
        dialog.cancel();
        GeneralActivity activity = defaultDialerCheckClickListener.activity;

        String msg = "Your app is already default";
        TelecomManager tm = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
        if (!Utils.isDefaultDialer(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RoleManager roleManager = activity.getSystemService(RoleManager.class);
                // Returns silently when the role is unavailable or already held, so no request is
                // sent.
                if (!PlatformCompat.isDialerRoleAvailable(roleManager)) return;
                if (PlatformCompat.isDialerRoleHeld(roleManager)) return;
                Intent intent = PlatformCompat.createDialerRoleIntent(roleManager);
                activity.startActivityForResult(intent, 100);
            } else if (!activity.getPackageName().equals(tm.getDefaultDialerPackage())) {
                try {
                    Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
                    activity.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    msg = "Your device is not supported.";
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }

            } else {
                return;
            }
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
