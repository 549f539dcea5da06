/*
 * Callback that, when callbackCall is invoked, opens the Success screen with a keypad wallpaper
 * message. It then finishes the activity held by the WallpaperApplyClickListener it was built
 * with.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSetCallback implements googleMasterOffline.MyCallback {
    public final WallpaperApplyClickListener holder;

    public WallpaperSetCallback(WallpaperApplyClickListener wallpaperApplyClickListener) {
        this.holder = wallpaperApplyClickListener;
    }

    @Override
    public void callbackCall() {
        Intent intent = new Intent(this.holder.activity, Success.class);
        // The message is stored under the key "success", so the Success screen must read that key.
        intent.putExtra("success", "Keypad Wallpaper set Successfully");
        this.holder.activity.startActivity(intent);
        this.holder.activity.finish();
    }
}
