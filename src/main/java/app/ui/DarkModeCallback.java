/*
 * Callback created by DisplayAdClickListener. Its callbackCall reaches the settings activity
 * through that listener's owner and starts DarkModeActivity with one launch flag added.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.DarkModeActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class DarkModeCallback implements googleMasterOffline.MyCallback {
    public final DisplayAdClickListener owner;

    public DarkModeCallback(DisplayAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        Intent i = new Intent(this.owner.owner.activity, DarkModeActivity.class);
        i.addFlags(268435456);
        this.owner.owner.activity.startActivity(i);
    }
}
