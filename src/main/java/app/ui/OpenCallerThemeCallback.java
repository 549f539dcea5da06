/*
 * Callback passed by InterstitialClickListener2 to googleMasterOffline. When callbackCall runs, it
 * starts CallerThemeActivity from the activity of that listener's SettingsScreen.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.CallerThemeActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class OpenCallerThemeCallback implements googleMasterOffline.MyCallback
{
    public final InterstitialClickListener2 owner;

    public OpenCallerThemeCallback(InterstitialClickListener2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void callbackCall()
    {
        InterstitialClickListener2 listener = owner;
        listener.owner.activity.startActivity(new Intent(listener.owner.activity, CallerThemeActivity.class));
    }
}
