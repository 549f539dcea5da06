/*
 * Handles the tap that asks to make this app the default dialer. It closes the dialog, then does
 * one of three things: toasts that the app already holds the role, opens the system request for
 * it, or toasts that the device is unsupported. From API 29 the request goes through RoleManager's
 * dialer role, and below that through the telecom change-default-dialer intent. Both requests use
 * request code 100, so the result comes back to the settings screen's activity.
 */
package app.ui;

import android.app.Activity;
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

public final class DefaultDialerClickListener2 implements View.OnClickListener {

    public final DefaultDialerListener owner;
    
    public final Dialog dialog;
    
    public DefaultDialerClickListener2(DefaultDialerListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is cancelled before any branch runs, so it closes even on the silent early
        // returns below.
        this.dialog.cancel();
        SettingsScreen settingsScreen = owner.owner;
        Context ctx = settingsScreen.activity;
        TelecomManager telecom = (TelecomManager) ctx.getSystemService(Context.TELECOM_SERVICE);
        String message;
        if (Utils.isDefaultDialer(ctx)) {
            message = "Your app is already default";
        } else {
            int sdk = Build.VERSION.SDK_INT;
            Activity activity = settingsScreen.activity;
            if (sdk >= 29) {
                // from Android 10 the dialer role is requested through RoleManager
                RoleManager roleManager = ctx.getSystemService(RoleManager.class);
                // Returns with no toast when the role is missing or already held.
                if (!PlatformCompat.isDialerRoleAvailable(roleManager) || PlatformCompat.isDialerRoleHeld(roleManager)) {
                    return;
                }
                activity.startActivityForResult(PlatformCompat.createDialerRoleIntent(roleManager), 100);
                return;
            }
            if (ctx.getPackageName().equals(telecom.getDefaultDialerPackage())) {
                return;
            }
            // The message is set before the launch so that an ActivityNotFoundException falls
            // through to the unsupported toast below.
            message = "Your device is not supported.";
            try {
                activity.startActivityForResult(new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                        .putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", ctx.getPackageName()), 100);
                return;
            } catch (ActivityNotFoundException e) {
            }
        }
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }
}
