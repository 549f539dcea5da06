/*
 * Does the same as the other wallpaper success callback: it opens Success with the same message
 * and closes the listener's activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSuccessCallbackAlt implements googleMasterOffline.MyCallback {
    public final ThemeVideoSetListener holder;

    public WallpaperSuccessCallbackAlt(ThemeVideoSetListener listener) {
        this.holder = listener;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "Wallpaper set successfully");
        holder.activity.startActivity(intent);
        // The activity closes only after Success has been asked to start.
        holder.activity.finish();
    }
}
