/*
 * Opens the wallpaper screen from settings, but only with a connection. When Utils.checkConnection
 * returns true, it shows an interstitial with a WallpaperCallback that goes on to
 * WallpaperActivity. When it returns false, it shows a bottom notice with the no-internet text,
 * anchored to the clicked view.
 */
package app.ui;

import android.view.View;

import app.notice.BottomNotice;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InternetCheckListener implements View.OnClickListener {
    public final SettingsScreen owner;

    public InternetCheckListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (Utils.checkConnection(this.owner.activity)) {
            googleMasterOffline.getInstance().displayInterstitialClickshared(this.owner.activity, new WallpaperCallback(this));
            return;
        }
        int[] iArr = BottomNotice.STYLE_ATTRS;
        BottomNotice.make(view, view.getResources().getText(R.string.no_internet), -1).show();
    }
}
