/*
 * When clicked, asks for read and write external storage access through Dexter.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;
import com.karumi.dexter.Dexter;

/**
 * StoragePermissionClickListener - requests storage permissions through Dexter
 */
public final class StoragePermissionClickListener implements View.OnClickListener { public final KeypadActivity activity;
    public StoragePermissionClickListener(KeypadActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The grouped result goes to a MultiplePermissionsHandler built with mode 8 and this
        // listener, and errors go to the separate error listener; nothing is requested until check
        // runs.
        Dexter.withContext(activity).
                withPermissions(permissions).
                withListener(new MultiplePermissionsHandler(8, this)).
                withErrorListener(new androidx.fragment.app.b0_2(1, this)).
                check();
    }
}
