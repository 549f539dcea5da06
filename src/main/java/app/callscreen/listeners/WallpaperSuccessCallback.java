/*
 * Runs after a wallpaper has been set: it shows the Success screen with a confirmation message and
 * closes the listener's activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSuccessCallback implements googleMasterOffline.MyCallback {
    public final ThemeVideoSetListener holder;

    public WallpaperSuccessCallback(ThemeVideoSetListener listener) {
        this.holder = listener;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "Wallpaper set successfully");
        holder.activity.startActivity(intent);
        // Finishing after the start keeps the previous screen out of the back stack.
        holder.activity.finish();
    }
}
