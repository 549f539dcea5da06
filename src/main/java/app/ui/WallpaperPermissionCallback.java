/*
 * Once permission is reported granted, shows the current system wallpaper as the keypad
 * background. It checks READ_EXTERNAL_STORAGE again and returns without changes unless that check
 * returns 0. Otherwise the drawable is kept in pressDrawable and set on keypadBackground.
 */
package app.ui;

import android.app.WallpaperManager;

import com.zentelin.callscreen.icalldialer.utils.Utils;

import compat.PermissionHelper;

public final class WallpaperPermissionCallback implements Utils.OnPermissionInterface
{
    public final KeypadController owner;

    public WallpaperPermissionCallback(KeypadController owner)
    {
        this.owner = owner;
    }

    public final void onGranted()
    {
        KeypadController caller = owner;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(caller.activity);
        if(PermissionHelper.checkPermission(caller.activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            return;
        }

        caller.pressDrawable = wallpaperManager.getDrawable();
        caller.keypadBackground.setImageDrawable(caller.pressDrawable);
    }
}
