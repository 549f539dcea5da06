/*
 * Click handler that uses Dexter to ask for permission to read images. The result goes to a
 * MultiplePermissionsHandler and request errors go to a UiDelegate, and both are built with this
 * listener.
 */
package app.callscreen.listeners;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import app.ui2.UiDelegate;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final PhotoOptionsClickListener holder;
    public final AlertDialog dialog;

    public PermissionRequestClickListener(PhotoOptionsClickListener photoOptionsClickListener, AlertDialog alertDialog) {
        this.holder = photoOptionsClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // From API 33, image access uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
        // the requested permission depends on the running SDK level.
        String[] permissions = {Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"};
        Dexter.withContext(this.holder.activity).withPermissions(permissions).withListener(new MultiplePermissionsHandler(5, this)).withErrorListener(new UiDelegate(26, this)).check();
    }
}
