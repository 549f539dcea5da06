/*
 * Set-as-default button in the default-dialer prompt: it closes the prompt, then asks the system
 * to make this app the default dialer by the route the Android version supports, showing a toast
 * only when there is a message. Both request routes use request code 100, so the keypad activity
 * receives the outcome in onActivityResult under that code.
 */
package app.ui;

import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Toast;

import app.callscreen.listeners.PlatformCompat;

import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SetDefaultDialerListener implements View.OnClickListener {

    public final DefaultDialerClickListener owner;
    public final Dialog dialog;

    public SetDefaultDialerListener(DefaultDialerClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // toast stays null on paths with nothing to report, such as a started role request, so
        // nothing is shown for them.
        Toast toast = null;
        this.dialog.cancel();
        KeypadController keypadController = owner.owner;
        Context context = keypadController.activity;

        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (Utils.isDefaultDialer(context)) {
            toast = Toast.makeText(context, "Your app is already default", Toast.LENGTH_SHORT);
        } else if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            if (PlatformCompat.isDialerRoleAvailable(roleManager)) {
                if (!PlatformCompat.isDialerRoleHeld(roleManager)) {
                    Intent roleIntent = PlatformCompat.createDialerRoleIntent(roleManager);
                    keypadController.activity.startActivityForResult(roleIntent, 100);
                }
            }
        } else if (!context.getPackageName().equals(tm.getDefaultDialerPackage())) {
            try {
                keypadController.activity.startActivityForResult(
                        new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").
                                putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                                        context.getPackageName()), 100);
            } catch (ActivityNotFoundException e) {
                toast = Toast.makeText(keypadController.activity, "Your device is not supported.",
                        Toast.LENGTH_SHORT);
            }
        }

        if (toast != null) {
            toast.show();
        }
    }
}
