/*
 * Handles the guide's two buttons. The permission button moves through its steps in a fixed order,
 * starting again from the first check on every tap. If the app is not the default dialer, it opens
 * that screen. Otherwise, if contact or call-log permissions are missing, it requests both groups
 * in one call. Only when the role and both permission groups are held does it start MainActivity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.activity.NewGuideActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Clicks on the permission guide: kind 0 opens the privacy policy; kind 1 ("Let's go") asks for the
 * default-dialer role, then for the contact and call-log permissions, and opens MainActivity once
 * everything is granted.
 */
public final class NewGuideClickListener implements View.OnClickListener {
    public final NewGuideActivity activity;
    public final int kind;

    public NewGuideClickListener(NewGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy/"));
            // If no app can open the link, the exception is swallowed and the tap has no effect.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
            return;
        }
        if (!Utils.isDefaultDialer(activity)) {
            Utils.openSetDefaultScreen(activity);
        } else if (!activity.hasContactPermissions(activity) || !activity.hasCallLogPermissions(activity)) {
            ArrayList<String> permissions = new ArrayList<>(Arrays.asList(activity.getCONTACT_PERMISSIONS()));
            permissions.addAll(Arrays.asList(activity.getCALL_LOG_PERMISSIONS()));
            // This becomes true if the system would show a rationale for any one of the
            // permissions, which happens after an earlier denial.
            boolean askedBefore = false;
            for (String permission : permissions) {
                askedBefore |= activity.shouldShowRequestPermissionRationale(permission);
            }
            // Request code 101 identifies this combined contact and call-log request in the
            // permission-result callback.
            activity.requestPermissions(permissions.toArray(new String[0]), 101);
            // After an earlier denial, the explanation dialog is shown as well as the system
            // prompt.
            if (askedBefore) {
                NewGuideActivity.showPermissionDialog(activity);
            }
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
