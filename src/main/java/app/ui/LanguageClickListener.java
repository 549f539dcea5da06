package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.LanguageActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Language row: shows the interstitial, then opens the language screen. A language is already
 * stored by then, so LanguageActivity applies the new choice and returns to MainActivity.
 */
public final class LanguageClickListener implements View.OnClickListener, googleMasterOffline.MyCallback {
    public final SettingsScreen host;

    public LanguageClickListener(SettingsScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(host.activity, this);
    }

    @Override
    public final void callbackCall() {
        host.activity.startActivity(new Intent(host.activity, LanguageActivity.class));
    }
}
