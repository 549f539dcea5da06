/*
 * Callback given as googleMasterOffline.MyCallback for WallpaperApplyClickListener2. When
 * callbackCall runs, it opens the Success screen with the "success" extra set to a wallpaper
 * message. It then finishes the holder's activity, so back does not return there.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSavedCallback implements googleMasterOffline.MyCallback {
    public final WallpaperApplyClickListener2 holder;

    public WallpaperSavedCallback(WallpaperApplyClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public final void callbackCall() {
        WallpaperApplyClickListener2 holder = this.holder;
        Intent i = new Intent(holder.activity, Success.class);
        i.putExtra("success", "Wallpaper set successfully");
        holder.activity.startActivity(i);
        holder.activity.finish();
    }
}
