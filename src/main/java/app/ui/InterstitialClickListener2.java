/*
 * On click, asks googleMasterOffline to show its shared interstitial with an
 * OpenCallerThemeCallback. When that callback runs, it opens CallerThemeActivity from the settings
 * screen's activity.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InterstitialClickListener2 implements View.OnClickListener
{
    public final SettingsScreen owner;

    public InterstitialClickListener2(SettingsScreen owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        googleMasterOffline.getInstance().displayInterstitialClickshared(owner.activity, new OpenCallerThemeCallback(this));
    }
}
