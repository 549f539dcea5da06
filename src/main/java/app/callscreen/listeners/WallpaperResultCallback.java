/*
 * When googleMasterOffline calls back, this opens the Success screen with a wallpaper confirmation
 * message and finishes the activity held by the WallpaperApplyClickListener2 passed to the
 * constructor.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperResultCallback implements googleMasterOffline.MyCallback {
    public final app.callscreen.listeners.WallpaperApplyClickListener2 holder;

    public WallpaperResultCallback(app.callscreen.listeners.WallpaperApplyClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public final void callbackCall() {
        app.callscreen.listeners.WallpaperApplyClickListener2 holder = this.holder;
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "Wallpaper set successfully");
        holder.activity.startActivity(intent);
        // finish runs after startActivity, so Success opens on top and the wallpaper screen is
        // closed rather than left beneath it.
        holder.activity.finish();
    }
}
