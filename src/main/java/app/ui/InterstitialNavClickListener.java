/*
 * On click, shows the shared interstitial through googleMasterOffline with an OpenButtonBgCallback
 * for the settings screen, but only when Utils.checkConnection reports a connection. Without a
 * connection, a short snackbar with the no-internet text is shown on the clicked view instead.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class InterstitialNavClickListener implements View.OnClickListener
{
    public final SettingsScreen owner;

    public InterstitialNavClickListener(SettingsScreen owner)
    {
        this.owner = owner;
    }

    public void onClick(View it)
    {
        SettingsScreen caller = owner;
        Activity activity = caller.activity;
        if(Utils.checkConnection(activity))
        {
            googleMasterOffline.getInstance().displayInterstitialClickshared(activity, new OpenButtonBgCallback(caller));
        }
        else
        {
            Snackbar.make(it, it.getResources().getText(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
