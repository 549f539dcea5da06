/*
 * Holds an InterstitialClickListener4. When callbackCall runs, it starts GeneralActivity from the
 * activity reached through that listener's owner.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.GeneralActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class OpenGeneralCallback implements googleMasterOffline.MyCallback
{
    public final InterstitialClickListener4 owner;

    public OpenGeneralCallback(InterstitialClickListener4 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void callbackCall()
    {
        InterstitialClickListener4 listener = owner;
        listener.owner.activity.startActivity(new Intent(listener.owner.activity, GeneralActivity.class));
    }
}
