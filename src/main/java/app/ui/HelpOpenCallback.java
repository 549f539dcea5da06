/*
 * Callback created by InterstitialClickListener5. Its callbackCall starts HelpActivity from the
 * activity reached through that listener's owner, with no extra intent flags.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.HelpActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class HelpOpenCallback implements googleMasterOffline.MyCallback {
    public final InterstitialClickListener5 owner;

    public HelpOpenCallback(InterstitialClickListener5 owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        this.owner.owner.activity.startActivity(new Intent(this.owner.owner.activity, HelpActivity.class));
    }
}
