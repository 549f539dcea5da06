package app.callscreen.listeners;

import android.app.Activity;

/**
 * Holds the preview screen that a wallpaper-set callback (WallpaperSetCallback3,
 * WallpaperSetDuplicateCallback) leaves for the Success screen.
 */
public final class WallpaperActivityHolder2 {
    public final Activity activity;

    public WallpaperActivityHolder2(Activity activity) {
        this.activity = activity;
    }
}
