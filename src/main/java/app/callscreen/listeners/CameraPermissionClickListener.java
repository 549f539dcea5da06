/*
 * Starts a Dexter request for the camera permission using the activity held by the enclosing
 * PhotoOptionsClickListener. Results go to MultiplePermissionsHandler kind 4 and errors go to a
 * CallHistoryDetailHolder; the dialog is then dismissed.
 */
package app.callscreen.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.karumi.dexter.Dexter;

import app.dispatch.CallHistoryDetailHolder;

/** Requests the camera permission and dismisses the dialog. */
public final class CameraPermissionClickListener implements View.OnClickListener {

    public final PhotoOptionsClickListener holder;
    public final AlertDialog dialog;

    public CameraPermissionClickListener(PhotoOptionsClickListener holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dexter.withContext(holder.activity)
                .withPermissions("android.permission.CAMERA")
                .withListener(new MultiplePermissionsHandler(4, this))
                .withErrorListener(new CallHistoryDetailHolder(27, this))
                .check();
        // check() only starts the request, so the dialog closes without waiting for the user's
        // answer.
        dialog.dismiss();
    }
}
