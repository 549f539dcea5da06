/*
 * Callback that InternetCheckListener creates only when a connection check passes. Its
 * callbackCall moves from the settings activity to WallpaperActivity through Help.nextstep.
 */
package app.ui;

import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;
import com.zentelin.callscreen.icalldialer.utils.Help;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class WallpaperCallback implements googleMasterOffline.MyCallback {
    public final InternetCheckListener owner;

    public WallpaperCallback(InternetCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        Help.nextstep(this.owner.owner.activity, WallpaperActivity.class);
    }
}
