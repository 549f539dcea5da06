/*
 * Callback that, when callbackCall is invoked, opens the Success screen with a keypad wallpaper
 * message. It then finishes the activity held by the WallpaperApplyClickListener it was built
 * with.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSetSuccessCallback implements googleMasterOffline.MyCallback {
    public final WallpaperApplyClickListener holder;

    public WallpaperSetSuccessCallback(WallpaperApplyClickListener wallpaperApplyClickListener) {
        this.holder = wallpaperApplyClickListener;
    }

    @Override
    public void callbackCall() {
        Intent intent = new Intent(this.holder.activity, Success.class);
        intent.putExtra("success", "Keypad Wallpaper set Successfully");
        this.holder.activity.startActivity(intent);
        // finish follows startActivity, so pressing Back on the Success screen does not return to
        // the wallpaper screen.
        this.holder.activity.finish();
    }
}
