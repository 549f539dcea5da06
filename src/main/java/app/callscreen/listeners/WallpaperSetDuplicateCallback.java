/*
 * Follows the same steps as WallpaperSetCallback3: after a wallpaper is set, it opens Success with
 * the same message and finishes the owner's activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperSetDuplicateCallback implements googleMasterOffline.MyCallback { public final WallpaperActivityHolder2 owner;
    public WallpaperSetDuplicateCallback(WallpaperActivityHolder2 owner) { this.owner = owner; }
    @Override
    public void callbackCall() {
        Intent successIntent = new Intent(owner.activity, Success.class);
        successIntent.putExtra("success", "Wallpaper set successfully");
        owner.activity.startActivity(successIntent);
        owner.activity.finish();
    }
}
