/*
 * Opens this app's page in the system settings, addressed by a package URI built from the
 * activity's own package name. The given dialog is dismissed first, and the page is started for
 * result with request code 101, so its return reaches the activity's result handling under that
 * code.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


public final class OpenAppSettingsClickListener implements View.OnClickListener
{
    public final Activity activity;
    public final p2.i_2 dialog;

    public OpenAppSettingsClickListener(Activity activity, p2.i_2 dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts(
                "package",
                activity.getPackageName(),
                null
        );
        intent.setData(uri);
        dialog.dismiss();
        activity.startActivityForResult(intent, 101);
    }
}
