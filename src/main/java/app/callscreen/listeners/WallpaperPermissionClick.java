/*
 * A click on the wallpaper screen requests read and write external storage through Dexter. Results
 * go to MultiplePermissionsHandler with code 10, and errors go to ConstructorWrapper with code 0.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;
import com.karumi.dexter.Dexter;

public final class WallpaperPermissionClick implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperPermissionClick(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsHandler(10, this)).withErrorListener(new ConstructorWrapper(0, this)).check();
    }
}
