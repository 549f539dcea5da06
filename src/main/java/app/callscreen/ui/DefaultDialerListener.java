/*
 * Handles the guide's default-dialer step. If the app is not yet the default dialer, the click
 * asks the system to make it so. On API 29 and above it uses the dialer role. On older versions it
 * sends the telecom change-default-dialer intent. If the app already is the default, the click
 * instead requests any missing permissions from GuideAdapter.requiredPermissions.
 */
package app.callscreen.ui;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.PlatformCompat;

public final class DefaultDialerListener implements View.OnClickListener {
	
	public final GuideAdapter owner;
	
	public DefaultDialerListener (GuideAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view) {
		if (!Utils.isDefaultDialer(owner.context)) {
			Context context = owner.context;
			TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
			Toast toast;
			if (Utils.isDefaultDialer(context)) {
				Toast.makeText(context, "Your app is already default", 0).show();
				return;
			}
			// From API 29 the request goes only through RoleManager. It is sent when the dialer
			// role exists and is not held, and this branch returns before reaching the telecom
			// intent.
			if (Build.VERSION.SDK_INT >= 29) {
				RoleManager roleManager = (RoleManager) context.getSystemService(RoleManager.class);
				if (PlatformCompat.isDialerRoleAvailable(roleManager) && !PlatformCompat.isDialerRoleHeld(roleManager)) {
					Intent defaultDialerIntent = PlatformCompat.createDialerRoleIntent(roleManager);
					// Request code 100 is shared with the pre-29 path, so the owner activity's
					// result handler treats both requests the same way.
					owner.activity.startActivityForResult(defaultDialerIntent, 100);
				}
				return;
			}
			// Before API 29, the app does nothing if TelecomManager already reports this package
			// as the default dialer.
			if (context.getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
				return;
			}
			try {
				Intent intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context.getPackageName());
				owner.activity.startActivityForResult(intent, 100);
			} catch (ActivityNotFoundException e) {
				toast = Toast.makeText(owner.activity, "Your device is not supported.", 0);
				toast.show();
			}
		} else {
			if (!GuideAdapter.hasAllPermissions(owner.activity)) {
				// Requests the permissions with code 101 only when GuideAdapter.hasAllPermissions
				// reports that some are missing.
				a0.e_2.c(owner.activity, GuideAdapter.requiredPermissions, 101);
			}
		}
	}
}
