/*
 * When called back, opens the Success screen with a "success" extra about the keypad wallpaper. It
 * then finishes the wallpaper activity held by the owner listener, so it is removed from the back
 * stack.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Callback for wallpaper set
 */
public final class WallpaperSetCallback2 implements googleMasterOffline.MyCallback {
    public final WallpaperApplyClickListener owner;

    public WallpaperSetCallback2(WallpaperApplyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void callbackCall() {
        WallpaperApplyClickListener owner = this.owner;
        Intent i = new Intent(owner.activity, Success.class);
        i.putExtra("success", "Keypad Wallpaper set Successfully");
        owner.activity.startActivity(i);
        owner.activity.finish();
    }
}
