/*
 * Click handler that passes any tap on its view to WallpaperActivity's onBackPressed, so it
 * behaves like the system back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;

public final class WallpaperBackListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperBackListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
