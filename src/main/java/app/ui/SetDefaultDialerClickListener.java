/*
 * Asks the user to make this app the default phone app, from the RecentCallsView's activity. It
 * shows a toast when the app is already default. On API 29 and later it requests the dialer role
 * through RoleManager; on older versions it sends the telecom change-default-dialer intent and
 * shows a toast if no activity handles it. Both requests use request code 100.
 */
package app.ui;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Toast;

import app.callscreen.listeners.PlatformCompat;

import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SetDefaultDialerClickListener implements View.OnClickListener
{
    public final RecentCallsView owner;

    public SetDefaultDialerClickListener(RecentCallsView owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        RecentCallsView caller = owner;
        TelecomManager telecomManager = (TelecomManager)caller.activity.getSystemService("telecom");
        Toast toast;
        if(Utils.isDefaultDialer(caller.activity))
        {
            toast = Toast.makeText(caller.activity, "Your app is already default", 0);
        }
        else if(Build.VERSION.SDK_INT >= 29)
        {
            RoleManager roleManager = (RoleManager)caller.activity.getSystemService(RoleManager.class);
            // Returns without any message when the dialer role does not exist on the device or is
            // already held.
            if(!PlatformCompat.isDialerRoleAvailable(roleManager) || PlatformCompat.isDialerRoleHeld(roleManager)) {
                return;
            }

            caller.activity.startActivityForResult(
                    PlatformCompat.createDialerRoleIntent(roleManager),
                    100
            );
            return;
        }
        else
        {
            String packageName = caller.activity.getPackageName();
            // The older path compares the package with TelecomManager's default dialer itself and
            // returns without a message when they match.
            if(packageName.equals(telecomManager.getDefaultDialerPackage())) {
                return;
            }

            try
            {
                caller.activity.startActivityForResult(
                        new Intent(
                                "android.telecom.action.CHANGE_DEFAULT_DIALER"
                        ).putExtra(
                                "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                                caller.activity.getPackageName()
                        ),
                        100
                );
                return;
            }
            catch(ActivityNotFoundException exc)
            {
                toast = Toast.makeText(caller.activity, "Your device is not supported.", 0);
            }
        }
        // Reached only from the already-default and unsupported-device cases, the two paths that
        // set toast; every other path returns earlier.
        toast.show();
    }
}
