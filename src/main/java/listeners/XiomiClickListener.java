package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.XiomiPermissionActivity;

/**
 * Clicks on the Xiaomi permission screen: kind 0 (back) closes it; kind 1 ("Let's go") opens MIUI's
 * permission editor for this app (pop-up windows, show on lock screen), or the app's system
 * settings where MIUI's editor is not present.
 */
public final class XiomiClickListener implements View.OnClickListener {
    public final XiomiPermissionActivity activity;
    public final int kind;

    public XiomiClickListener(XiomiPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        Intent miui = new Intent("miui.intent.action.APP_PERM_EDITOR");
        miui.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        miui.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivity(miui);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }
}
