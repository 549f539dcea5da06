package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Help row: shows the interstitial with HelpOpenCallback, which opens the help screen.
 */
public final class InterstitialClickListener5 implements View.OnClickListener {
    public final SettingsScreen owner;

    public InterstitialClickListener5(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        googleMasterOffline.getInstance().displayInterstitialClickshared(this.owner.activity, new HelpOpenCallback(this));
    }
}
