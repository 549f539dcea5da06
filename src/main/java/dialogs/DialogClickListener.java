package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Positive buttons of the app's permission dialogs; kind 5 ("Settings") closes the dialog and opens
 * the app's system settings page so denied permissions can be granted there.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Object dialog;

    public DialogClickListener(Activity activity, int kind, Object dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        if (kind == 5) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 102);
        }
    }
}
