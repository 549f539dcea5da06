/*
 * Implements googleMasterOffline.MyCallback to open the Success screen with the keypad wallpaper
 * message. It uses the activity held by the enclosing WallpaperApplyClickListener and then
 * finishes that activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Callback that opens the success screen for a keypad wallpaper and
 * finishes the host activity.
 */
public final class KeypadWallpaperCallback implements googleMasterOffline.MyCallback {

    public final WallpaperApplyClickListener holder;

    public KeypadWallpaperCallback(WallpaperApplyClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "Keypad Wallpaper set Successfully");
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
